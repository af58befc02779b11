/*
 * A flag spec whose isEnabled reports false unless an implementation overrides it.
 */
package unnamed;

public interface FlagValue<V extends Value> extends FlagSpec<V> {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
