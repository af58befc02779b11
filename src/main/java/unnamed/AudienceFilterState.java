/*
 * Collects filter results for one app id: two bit sets of boolean outcomes indexed by filter id,
 * the newest timestamp per filter in seconds, and a list of sequence timestamps per filter. The
 * first constructor starts empty with isNew true. The second restores earlier state and sets isNew
 * false. addResult merges one FilterResult into these structures. The UNIQUE_SEQUENCE_TIMESTAMPS
 * flag for this appId, read from the runner's settings, decides whether sequence timestamps are
 * reset and deduplicated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class AudienceFilterState {
    public final FilterRunner runner;
    public final String appId;
    public final boolean isNew;
    public final BitSet results;
    public final BitSet dynamicResults;
    public final SmallMap<Integer, Long> timestamps;
    public final SmallMap<Integer, List<Long>> sequenceTimestamps;
    public com.google.android.gms.internal.measurement.D filterResults;

    public AudienceFilterState(FilterRunner runner, String appId) {
        this.runner = runner;
        this.appId = appId;
        this.isNew = true;
        this.results = new BitSet();
        this.dynamicResults = new BitSet();
        this.timestamps = new SmallMap();
        this.sequenceTimestamps = new SmallMap();
    }

    /**
     * The bit sets and timestamp map are kept by reference, so later addResult calls change the
     * caller's objects.
     */
    public AudienceFilterState(FilterRunner runner, String appId, com.google.android.gms.internal.measurement.D filterResults, BitSet results, BitSet dynamicResults, SmallMap<Integer, Long> timestamps, SmallMap<Integer, Long> sequenceStarts) {
        this.runner = runner;
        this.appId = appId;
        this.results = results;
        this.dynamicResults = dynamicResults;
        this.timestamps = timestamps;
        this.sequenceTimestamps = new SmallMap();
        // Each stored sequence start becomes a one-element list, so later results can append to
        // it.
        for (Integer key : sequenceStarts.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) sequenceStarts.get(key));
            this.sequenceTimestamps.put(key, arrayList);
        }
        this.isNew = false;
        this.filterResults = filterResults;
    }

    // Not meant to be called.
    public AudienceFilterState() {
        throw null;
    }

    public final void addResult(FilterResult result) {
        int filterId = result.getFilterId();
        Boolean dynamicResult = result.dynamicResult;
        // A null Boolean leaves the existing bit as it was; only present results overwrite their
        // bit.
        if (dynamicResult != null) {
            this.dynamicResults.set(filterId, dynamicResult.booleanValue());
        }
        Boolean plainResult = result.result;
        if (plainResult != null) {
            this.results.set(filterId, plainResult.booleanValue());
        }
        if (result.timestamp != null) {
            Long l = this.timestamps.get(Integer.valueOf(filterId));
            // Integer division truncates milliseconds to seconds, e.g. 5999 becomes 5. The value
            // is stored only if it is larger than the one held, so the map keeps the maximum per
            // filter.
            long longValue = result.timestamp.longValue() / 1000;
            if (l == null || longValue > l.longValue()) {
                this.timestamps.put(Integer.valueOf(filterId), Long.valueOf(longValue));
            }
        }
        if (result.sequenceTimestamp != null) {
            List<Long> list = this.sequenceTimestamps.get(Integer.valueOf(filterId));
            // The list is created on the first sequence timestamp for a filter and reused after
            // that.
            if (list == null) {
                list = new ArrayList<>();
                this.sequenceTimestamps.put(Integer.valueOf(filterId), list);
            }
            // shouldClearSequence empties the list whatever the flag says; shouldResetSequence
            // empties it only when the flag is on.
            if (result.shouldClearSequence()) {
                list.clear();
            }
            FlagLoader.load();
            if (((MeasurementSettings) this.runner.settingsHolder).config.isEnabled(this.appId, ConfigFlags.UNIQUE_SEQUENCE_TIMESTAMPS) && result.shouldResetSequence()) {
                list.clear();
            }
            FlagLoader.load();
            if (((MeasurementSettings) this.runner.settingsHolder).config.isEnabled(this.appId, ConfigFlags.UNIQUE_SEQUENCE_TIMESTAMPS)) {
                // With the flag on, a seconds value already in the list is skipped, e.g. 4000 ms
                // and 4999 ms both become 4 and only one entry is stored. With the flag off, every
                // value is appended, duplicates included.
                long longValue2 = result.sequenceTimestamp.longValue() / 1000;
                if (list.contains(Long.valueOf(longValue2))) {
                    return;
                }
                list.add(Long.valueOf(longValue2));
                return;
            }
            list.add(Long.valueOf(result.sequenceTimestamp.longValue() / 1000));
        }
    }
}
