/*
 * Immutable holder for a single boolean set at construction.
 */
package unnamed;

public final class FlagHolder2 {
    public final boolean value;

    public FlagHolder2(boolean value) {
        this.value = value;
    }
}
