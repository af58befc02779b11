/*
 * Closeable store contract for StoredEntry records. Lookups, queries and timestamp updates are
 * addressed by EntrySelector, while keys and per-key sizes use EntryKey.
 */
package unnamed;

import java.io.Closeable;

public interface EntryStore extends Closeable {

    boolean contains(EntrySelector typeSelector);

    void insertEntries(Iterable<StoredEntry> entries);

    void deleteEntries(Iterable<StoredEntry> keys);

    Iterable loadEntries(EntrySelector typeSelector);

    QueryResult query(EntrySelector typeSelector, QueryOptions options);

    Iterable<EntryKey> getKeys();

    long getSize(EntryKey typeID);

    int count();

    void setTimestamp(long value, EntrySelector typeSelector);
}
