/*
 * A single-method contract for anything that can report whether a flag is turned on.
 */
package unnamed;

public interface FlagSource {
    boolean isEnabled();
}
