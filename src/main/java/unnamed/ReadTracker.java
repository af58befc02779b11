/*
 * Gives access to a SnapshotRecord read set; merging read sets returns null unless overridden.
 */
package unnamed;

public interface ReadTracker {
    public SnapshotRecord getReadSet();

    public void setReadSet(SnapshotRecord reader);

    default SnapshotRecord mergeReadSets(SnapshotRecord readSet, SnapshotRecord previousSet, SnapshotRecord applied) {
        return null;
    }
}
