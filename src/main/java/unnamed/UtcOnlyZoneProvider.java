/*
 * Joda-Time zone Provider that knows only UTC. getZone returns DateTimeZone.UTC for "UTC" in any
 * letter case and null for other ids, including null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.joda.time.DateTimeZone;
import org.joda.time.tz.Provider;

public final class UtcOnlyZoneProvider implements Provider {
    public static final Set<String> supportedIds = Collections.singleton("UTC");

    @Override
    public final DateTimeZone getZone(String id) {
        if ("UTC".equalsIgnoreCase(id)) {
            return DateTimeZone.UTC;
        }
        return null;
    }

    @Override
    public final Set<String> getAvailableIDs() {
        return supportedIds;
    }
}
