package unnamed;

import java.util.Collections;
import java.util.Set;

import org.joda.time.DateTimeZone;

/**
 * Zone provider that knows only UTC.
 */
public final class UtcOnlyZoneProvider implements ZoneProvider {
    public static final Set<String> supportedIds = Collections.singleton("UTC");

    @Override
    public final DateTimeZone forId(String id) {
        // The match ignores case. Any other id, including null, yields null.
        if ("UTC".equalsIgnoreCase(id)) {
            return DateTimeZone.z;
        }
        return null;
    }

    @Override
    public final Set<String> supportedZoneIds() {
        return supportedIds;
    }
}
