package unnamed;

/**
 * Detects whether {@code libcore.io.Memory} is available and whether the code runs under Robolectric.
 */
public final class EnvironmentChecks {
    public static final boolean robolectricPresent;

    public static final Class<?> libcoreMemoryClass;

    /** Returns {@code true} if {@code libcore.io.Memory} is accessible and not running on robolectric. */
    public static boolean isLibcoreMemoryUsable() {
        // Robolectric on the classpath disables it even when the Memory class loads.
        return libcoreMemoryClass != null && !robolectricPresent;
    }

    static {
        Class<?> libcoreMemClass;
        // Any Throwable counts as the class being absent, so the static initializer does not fail
        // on these lookups.
        try {
            libcoreMemClass = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            libcoreMemClass = null;
        }
        Class<?> robolectricClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e3) {
            robolectricClass = null;
        }

        libcoreMemoryClass = libcoreMemClass;
        robolectricPresent = (robolectricClass != null);
    }
}
