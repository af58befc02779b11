/*
 * Immutable holder of one boolean, given at construction and read through enabled.
 */
package unnamed;

public final class FlagHolder3 {

    public final boolean enabled;

    public FlagHolder3(boolean isSelected) {
        this.enabled = isSelected;
    }
}
