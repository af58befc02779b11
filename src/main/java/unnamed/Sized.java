/*
 * Anything that can report a count of its elements.
 */
package unnamed;

public interface Sized {
    int size();
}
