/*
 * Contract exposing a single boolean query, isEnabled, for enabled state.
 */
package unnamed;

public interface Enableable2 {
    boolean isEnabled();
}
