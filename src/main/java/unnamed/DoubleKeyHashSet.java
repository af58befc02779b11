/*
 * Open-addressed set of long elements with one control byte per slot, packed eight to a long in
 * metadata. allocate sizes both arrays and sets a sentinel byte at index capacity. findSlot scans
 * groups of eight control bytes for a flagged one.
 */
package unnamed;

public final class DoubleKeyHashSet extends HashSetBase2 {
    public int growthLeft;

    public DoubleKeyHashSet(int elements) {
        if (elements < 0) {
            CommonUtils.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }

        int capacity = CapacityUtils.unloadedCapacity(elements);
        this.allocate(capacity);
    }

    public final int findSlot(int code) {
        int primitiveCode = code;
        int slot = primitiveCode & this.capacity;
        int probe = 0;
        while (true) {
            long word = this.metadata[slot >> 3];
            int shift = (slot & 7) << 3;
            // Reads the eight bytes starting at slot even when they cross a word boundary; the
            // trailing mask is zero when shift is 0, because Java treats a shift by 64 as a shift
            // by 0.
            long group = word >>> shift | this.metadata[(slot >> 3) + 1] << 64 - shift & -(long) shift >> 63;
            long matches = (group & ~group << 7) & -9187201950435737472L;
            if (matches != 0L) {
                int offset = Long.numberOfTrailingZeros(matches) >> 3;
                return this.capacity & (slot + offset);
            }

            // The step grows by 8 each round, so offsets from the first slot run 8, 24, 48 and so
            // on, wrapped by the capacity mask.
            probe += 8;
            slot = this.capacity & (slot + probe);
        }
    }

    public final void allocate(int capacity) {
        this.capacity = capacity > 0 ? Math.max(7, CapacityUtils.normalizeCapacity(capacity)) : 0;
        long[] control;
        if (this.capacity == 0) {
            control = CapacityUtils.EMPTY_GROUP;
        } else {
            // Example: capacity 7 gives (22 & -8) >> 3 = 2 longs, which covers the slot bytes plus
            // the sentinel and the overhang that findSlot reads.
            control = new long[(this.capacity + 15 & -8) >> 3];
            long[] array = control;
            CoreUtils.fillUnspecified(array);
        }

        this.metadata = control;
        int ctrlIndex = this.capacity >> 3;
        long ctrl = this.metadata[ctrlIndex];
        long ctrlAdjust = 255L << ((this.capacity & 7) << 3);
        this.metadata[ctrlIndex] = ctrl & ~ctrlAdjust | ctrlAdjust;
        this.growthLeft = CapacityUtils.loadedCapacity(this.capacity) - this.size;
        this.elements = new long[this.capacity];
    }
}
