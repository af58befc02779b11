/*
 * Immutable pair of a name and a boolean flag, both set once in the constructor.
 */
package unnamed;

public final class NameFlagPair {
    public final String name;
    public final boolean enabled;

    public NameFlagPair(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
