/*
 * A range cursor that can also report how many items it covers.
 */
package unnamed;

public interface CountProvider extends RangeCursor {
    int count();
}
