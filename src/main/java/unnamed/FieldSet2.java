/*
 * Holds field values in a FieldEntryMap that is read two ways: by index through getEntry for the
 * first size entries, and through getOverflowEntries for the rest. makeImmutable walks both parts,
 * calls r() on each value that is a U, then locks the map and sets isImmutable. equals and
 * hashCode look only at the map. iterator2 returns the map's entry iterator, wrapped in a
 * LazyEntryIterator when isLazy is set.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet2<T extends FieldKey<T>> {

    /**
     * A shared empty instance that is made immutable on creation.
     */
    public static final FieldSet2<?> DEFAULT_INSTANCE = new FieldSet2<>(null);

    /**
     * Once true it stays true; makeImmutable checks it first and returns without doing any work.
     */
    public boolean isImmutable;
    /**
     * Read by iterator2 to decide on the lazy wrapper, and copied by clone onto the new set.
     */
    public boolean isLazy;

    public final FieldEntryMap fields;

    public FieldSet2() {
        this.fields = new FieldEntryMap();
    }

    /**
     * The argument is ignored, and the result is an empty set that is already immutable, as
     * DEFAULT_INSTANCE needs. The second makeImmutable call finds isImmutable set and returns at
     * once.
     */
    public FieldSet2(Object dummy) {
        this.fields = new FieldEntryMap();
        makeImmutable();
        makeImmutable();
    }

    /** Make this FieldSet immutable from this point forward. */
    public final void makeImmutable() {
        if (isImmutable) {
            return;
        }
        // size counts only the indexed entries, so the overflow entries need their own loop below.
        int size = fields.size;
        for (int i = 0; i < size; ++i) {
            final Object value = fields.getEntry(i).value;
            if (value instanceof com.google.android.gms.internal.measurement.U) {
                ((com.google.android.gms.internal.measurement.U) value).r();
            }
        }

        Iterator iterator = fields.getOverflowEntries().iterator();
        while (iterator.hasNext()) {
            Object value = ((Map.Entry) iterator.next()).getValue();
            if (value instanceof com.google.android.gms.internal.measurement.U) {
                ((com.google.android.gms.internal.measurement.U) value).r();
            }
        }

        // The map is locked only after every U value in both parts has had r() called, and the
        // flag is set last.
        fields.markImmutable();
        isImmutable = true;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldSet2)) {
            return false;
        }

        final FieldSet2<?> other = (FieldSet2<?>) o;
        // The isImmutable and isLazy flags play no part, so a mutable set and an immutable set
        // with the same entries are equal and have the same hash.
        return fields.equals(other.fields);
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }

    public final Iterator<Map.Entry<T, Object>> iterator2() {
        // An empty map returns the shared empty iterator, whatever isLazy holds.
        if (fields.isEmpty()) {
            return Collections.emptyIterator();
        }
        if (isLazy) {
            Iterator iterator = ((EntrySetView) fields.entrySet()).iterator();
            LazyEntryIterator lazyIterator = new LazyEntryIterator<>();
            lazyIterator.iterator = iterator;
            return lazyIterator;
        }
        return ((EntrySetView) fields.entrySet()).iterator();
    }

    public final void verifyEntry(Map.Entry<T, Object> entry) {
        T descriptor = entry.getKey();
        boolean isLazyValue = entry.getValue() instanceof LazyFieldValue;
        descriptor.isRepeated();
        throw null;
    }

    public final boolean isInitialized() {
        int size = fields.size;
        if (size > 0) {
            isEntryInitialized(fields.getEntry(0));
            throw null;
        }

        Iterator iterator = fields.getOverflowEntries().iterator();
        if (iterator.hasNext()) {
            isEntryInitialized((Map.Entry) iterator.next());
            throw null;
        }

        return true;
    }

    public static <T extends FieldKey<T>> boolean isEntryInitialized(Map.Entry<T, Object> entry) {
        entry.getKey().getLiteJavaType();
        throw null;
    }

    @Override
    public final Object clone() {
        FieldSet2 clone = new FieldSet2<>();
        // With no indexed entries and no overflow entries, the clone is a new, mutable, empty set
        // that keeps only this set's isLazy.
        if (fields.size <= 0) {
            Iterator iterator = fields.getOverflowEntries().iterator();
            if (!iterator.hasNext()) {
                clone.isLazy = isLazy;
                return clone;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            FieldKey descriptor = (FieldKey) entry.getKey();
            entry.getValue();
            descriptor.isRepeated();
            throw null;
        }
        SortedEntry first = fields.getEntry(0);
        FieldKey descriptor = (FieldKey) first.key;
        Object value = first.value;
        descriptor.isRepeated();
        throw null;
    }

    public static int entrySize(Map.Entry entry) {
        FieldKey descriptor = (FieldKey) entry.getKey();
        entry.getValue();
        descriptor.getLiteJavaType();
        throw null;
    }

    public static int fieldSize(FieldKey<?> descriptor, Object value) {
        descriptor.getLiteType();
        throw null;
    }
}
