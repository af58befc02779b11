/*
 * Resolves a typed value from a state source and exposes a shared companion that holds the default
 * config value.
 */
package unnamed;

public interface ValueProvider6 {

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final ConfigValue DEFAULT_CONFIG = ConfigValue.DEFAULT;
    }
    Companion defaults = Companion.INSTANCE;
    <T> T resolve(StateSource2<T> state);
}
