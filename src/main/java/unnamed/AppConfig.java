/*
 * Immutable configuration value built from three AutoValue groups: descriptive details, numeric
 * and string metrics, and flag text. AutoValue generates the concrete subclasses, and each gets a
 * property-based equals, hashCode and toString, so two configs with equal parts compare equal.
 */
package unnamed;

import com.google.auto.value.AutoValue;

/**
 * The generated AutoValue_AppConfig subclass holds the three groups, and each nested type gets its
 * own generated subclass in the same way.
 */
@AutoValue
public abstract class AppConfig {

    @AutoValue
    public abstract static class AppConfigDetails {

        public abstract String title();
        public abstract int size();
        public abstract ConfigMode mode();
        public abstract String key();
        public abstract String note();
        public abstract String summary();

    }

    @AutoValue
    public abstract static class AppConfigFlags {

        public abstract boolean enabled();

        public abstract String label();

        public abstract String hint();

    }

    @AutoValue
    public abstract static class AppConfigMetrics {

        public abstract int rows();

        public abstract int columns();

        public abstract long timeoutMillis();

        public abstract boolean active();

        public abstract String first();

        public abstract String second();

        public abstract String third();

        public abstract int count();

        public abstract long delayMillis();

    }

    public abstract AppConfigDetails details();

    public abstract AppConfigMetrics metrics();

    public abstract AppConfigFlags flags();

}
