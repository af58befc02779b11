/*
 * Implements Joda-Time's NameProvider with localized time zone names. getShortName and getName
 * share lookupNames and take the short or the long name from the same stored pair. lookupOffsets
 * keeps its own cache keyed by a boolean. Each cache maps locale, then zone id, then key to a
 * two-name array.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTimeUtils;
import org.joda.time.tz.NameProvider;

/**
 * Caches display names per locale and zone id, filled lazily from the locale's DateFormatSymbols.
 * Both lookups are synchronized, so cache filling never overlaps.
 */
public final class ZoneStringProvider implements NameProvider {
    /**
     * Maps locale to zone id to English short name to {local short, local long}.
     */
    public final HashMap<Locale, Map<String, Map<String, Object>>> nameCache = createCache();
    /**
     * Maps locale to zone id (without any Etc/ prefix) to Boolean to {local short, local long}.
     */
    public final HashMap<Locale, Map<String, Map<Boolean, Object>>> offsetCache = createCache();

    /**
     * A raw HashMap with initial capacity 7 serves every level of both caches and grows as entries
     * are added.
     */
    public static HashMap createCache() {
        return new HashMap<>(7);
    }

    @Override
    public final String getShortName(Locale locale, String timeZoneId, String key) {
        String[] names = lookupNames(locale, timeZoneId, key);
        // Stored pairs hold the short name at index 0 and the long name at index 1.
        return names == null ? null : names[0];
    }

    @Override
    public final String getName(Locale locale, String timeZoneId, String key) {
        String[] names = lookupNames(locale, timeZoneId, key);
        return names == null ? null : names[1];
    }

    public final synchronized String[] lookupNames(Locale locale, String timeZoneId, String key) {
        String[] localNames = null;
        // A null locale or zone id returns null without touching the cache.
        if (locale != null && timeZoneId != null) {
            Map zoneCache = this.nameCache.get(locale);
            if (zoneCache == null) {
                zoneCache = createCache();
                this.nameCache.put(locale, zoneCache);
            }
            Map keyCache = (Map) zoneCache.get(timeZoneId);
            // The first request for a zone builds that zone's whole entry. The empty map is stored
            // before the scan, so a zone with no matching rows stays cached as empty and later
            // requests return null without scanning again.
            if (keyCache == null) {
                keyCache = createCache();
                zoneCache.put(timeZoneId, keyCache);
                String[] englishNames = null;
                // Rows from getZoneStrings follow the DateFormatSymbols layout: zone id, long
                // standard, short standard, long daylight, short daylight. Rows with fewer than
                // five entries or other ids are skipped, and the first match wins.
                for (String[] entry : DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings()) {
                    if (entry != null && entry.length >= 5 && timeZoneId.equals(entry[0])) {
                        englishNames = entry;
                        break;
                    }
                }
                for (String[] entry : DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings()) {
                    if (entry != null && entry.length >= 5 && timeZoneId.equals(entry[0])) {
                        localNames = entry;
                        break;
                    }
                }
                if (englishNames != null && localNames != null) {
                    keyCache.put(englishNames[2], new String[]{localNames[2], localNames[1]});
                    // When the English standard and daylight short names are the same, the
                    // daylight pair is stored under that name plus -Summer so it does not
                    // overwrite the standard pair; for a zone with GMT as both, the keys are GMT
                    // and GMT-Summer.
                    if (englishNames[2].equals(englishNames[4])) {
                        keyCache.put(englishNames[4] + "-Summer", new String[]{localNames[4], localNames[3]});
                    } else {
                        keyCache.put(englishNames[4], new String[]{localNames[4], localNames[3]});
                    }
                }
            }
            return (String[]) keyCache.get(key);
        }
        return null;
    }

    public final synchronized String[] lookupOffsets(Locale locale, String timeZoneId, String key, boolean daylight) {
        String[] localNames = null;
        if (locale != null && timeZoneId != null) {
            // An id such as Etc/GMT+5 is looked up as GMT+5, and both the scans below and the
            // cache key use the stripped id.
            if (timeZoneId.startsWith("Etc/")) {
                timeZoneId = timeZoneId.substring(4);
            }
            Map zoneCache = this.offsetCache.get(locale);
            if (zoneCache == null) {
                zoneCache = createCache();
                this.offsetCache.put(locale, zoneCache);
            }
            Map keyCache = (Map) zoneCache.get(timeZoneId);
            if (keyCache == null) {
                keyCache = createCache();
                zoneCache.put(timeZoneId, keyCache);
                String[] englishNames = null;
                for (String[] entry : DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings()) {
                    if (entry != null && entry.length >= 5 && timeZoneId.equals(entry[0])) {
                        englishNames = entry;
                        break;
                    }
                }
                for (String[] entry : DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings()) {
                    if (entry != null && entry.length >= 5 && timeZoneId.equals(entry[0])) {
                        localNames = entry;
                        break;
                    }
                }
                if (englishNames != null && localNames != null) {
                    // TRUE stores the standard-time pair (indices 2 and 1) and FALSE stores the
                    // daylight pair (indices 4 and 3); the result is chosen by the daylight
                    // argument alone.
                    keyCache.put(Boolean.TRUE, new String[]{localNames[2], localNames[1]});
                    keyCache.put(Boolean.FALSE, new String[]{localNames[4], localNames[3]});
                }
            }
            return (String[]) keyCache.get(daylight);
        }
        return null;
    }
}
