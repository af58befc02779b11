/*
 * Stores a set of ints in an open-addressing table. metadata packs one control byte per slot into
 * longs, eight per word, and keys holds the values at the matching slots. A byte below 128 is a
 * full slot holding the key's low seven hash bits, 128 is an empty slot, 254 is a deleted slot,
 * and 255 is the sentinel after the last slot. add probes in eight-slot groups and uses findSlot.
 * When growthLimit runs out, add either rehashes in place or calls allocate with a larger
 * capacity. markDeleted and resetSlots update the same size, metadata and growthLimit.
 */
package unnamed;

public final class IntHashSet extends HashSetBase {
    /**
     * Number of 128 slots that insertions may still take before add must rehash or grow. It is set
     * to loadedCapacity(capacity) minus size and lowered only when add fills a 128 slot, so
     * reusing a 254 slot or calling markDeleted leaves it unchanged.
     */
    public int growthLimit;

    /**
     * The marker argument is ignored, and the set is sized for six elements.
     */
    public IntHashSet(Object marker) {
        this(6);
    }

    /**
     * initialCapacity counts elements, not slots: HashTables.unloadedCapacity converts it before
     * allocate rounds it to a table size.
     */
    public IntHashSet(int initialCapacity) {
        if (initialCapacity >= 0) {
            this.allocate(HashTables.unloadedCapacity(initialCapacity));
        } else {
            Preconditions.require("Capacity must be a positive value.");
            throw null;
        }
    }

    public final boolean add(int element) {
        int previousSize = this.size;
        // The multiplied hash is XORed with itself shifted left by 16 and then split. hash1, the
        // top 25 bits, picks where probing starts, and hash2, the low 7 bits, is the tag stored in
        // the control byte.
        int hash = Integer.hashCode(element) * -862048943;
        int spread = hash ^ hash << 16;
        int hash1 = spread >>> 7;
        int hash2 = spread & 0x7f;
        int mask = this.capacity;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            // Reads the eight control bytes starting at probeOffset, which may straddle two words.
            // The mask -(long) shift >> 63 is all ones when shift > 0 and zero when shift is 0,
            // because Java reduces a shift of 64 to 0. For probeOffset 11, shift is 24, so the low
            // 40 bits come from word 1 and the top 24 from word 2.
            long group = -(long) shift >> 63 & metadata[word + 1] << 64 - shift | low;
            long tag = hash2;
            long matches = group ^ tag * 72340172838076673L;
            // Byte-wise zero test on group XOR the tag repeated in every byte. Each byte equal to
            // hash2 sets its high bit in candidates. Extra bytes can be flagged, so each
            // candidate's key is compared below.
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // The lowest flagged byte gives the slot offset within the group. A key
                    // mismatch clears that bit and tries the next one. A match goes straight to
                    // storing the key with size unchanged.
                    index = probeOffset + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                    if (this.keys[index] != element) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No tag matched. The test keeps bytes with the high bit set and bit 1 clear;
                    // among control values, only 128 passes. An empty slot ends the probe chain,
                    // so without one the probe moves on by a growing step of 8, then 16, then 24
                    // slots.
                    if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = findSlot(hash1);
                    // The element is absent, and findSlot gives the first 128 or 254 slot on its
                    // path. Reusing a 254 slot costs no budget, so only a 128 slot taken while
                    // growthLimit is 0 forces a rebuild first.
                    if (this.growthLimit == 0 && (this.metadata[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                        int currentCapacity = this.capacity;
                        // The table is rebuilt in place when it has more than 8 slots and size is
                        // at most 25/32 of capacity. With capacity 31, size 24 gives 768 ≤ 775 and
                        // stays in place; size 25 gives 800 > 775 and grows.
                        if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                            // Few live entries: rehash in place to reclaim deleted slots
                            long[] control = this.metadata;
                            int tableCapacity = this.capacity;
                            int[] keys = this.keys;
                            HashTables.markDeletedSlots(control, tableCapacity);
                            int slot = 0;
                            int swapSlot = -1;
                            // After HashTables.markDeletedSlots, this loop treats 128 slots as
                            // free and 254 slots as entries still to place. swapSlot remembers the
                            // latest free slot so swaps have scratch space.
                            while (slot != tableCapacity) {
                                int slotWord = slot >> 3;
                                long slotGroup = control[slotWord];
                                int slotShift = (slot & 7) << 3;
                                long slotTag = slotGroup >> slotShift & 0xffL;
                                if (slotTag == 128L) {
                                    swapSlot = slot;
                                    slot++;
                                    continue;
                                }
                                if (slotTag != 254L) {
                                    slot++;
                                    continue;
                                }
                                int keyHash = Integer.hashCode(keys[slot]) * -862048943;
                                int keySpread = keyHash ^ keyHash << 16;
                                int keyHash1 = keySpread >>> 7;
                                int target = findSlot(keyHash1);
                                int start = keyHash1 & tableCapacity;
                                // If the key's findSlot result lies in the same eight-slot group,
                                // counted from its probe start, as the slot it already occupies,
                                // only its tag is restored.
                                if ((target - start & tableCapacity) / 8 == (slot - start & tableCapacity) / 8) {
                                    control[slotWord] = control[slotWord] & ~(255L << slotShift) | (long) (keySpread & 0x7f) << slotShift;
                                    // Copies the low seven control bytes of word 0 into the last
                                    // word and sets that word's top byte to 128. This keeps the
                                    // tail in step with the first group after every change.
                                    control[control.length - 1] = control[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    slot++;
                                    continue;
                                }
                                int targetWord = target >> 3;
                                long targetGroup = control[targetWord];
                                int targetShift = (target & 7) << 3;
                                // The target is free: the key moves there, and its old slot
                                // becomes 128 and the new scratch slot.
                                if ((targetGroup >> targetShift & 0xffL) == 128L) {
                                    control[targetWord] = ~(255L << targetShift) & targetGroup | (long) (keySpread & 0x7f) << targetShift;
                                    control[slotWord] = control[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                    keys[target] = keys[slot];
                                    keys[slot] = 0;
                                    swapSlot = slot;
                                } else {
                                    // The target holds another entry still to place. The two keys
                                    // swap through swapSlot, which findEmptySlot fills from slot +
                                    // 1 if no free slot is known yet. slot is decremented so the
                                    // displaced key now in this slot is handled on the next pass.
                                    control[targetWord] = (long) (keySpread & 0x7f) << targetShift | targetGroup & ~(255L << targetShift);
                                    if (swapSlot == -1) {
                                        swapSlot = HashTables.findEmptySlot(control, slot + 1, tableCapacity);
                                    }
                                    keys[swapSlot] = keys[target];
                                    keys[target] = keys[slot];
                                    keys[slot] = keys[swapSlot];
                                    slot--;
                                }
                                control[control.length - 1] = control[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                            }
                            // Tombstones are gone, so the budget is recomputed from size alone.
                            this.growthLimit = HashTables.loadedCapacity(this.capacity) - this.size;
                        } else {
                            // Grow the table and reinsert the live entries
                            int newCapacity = HashTables.nextCapacity(this.capacity);
                            long[] oldMetadata = this.metadata;
                            int[] oldKeys = this.keys;
                            int oldCapacity = this.capacity;
                            allocate(newCapacity);
                            long[] newMetadata = this.metadata;
                            int[] newKeys = this.keys;
                            int newMask = this.capacity;
                            // Copies each old slot whose byte is below 128, meaning a live key.
                            // allocate already set growthLimit from the unchanged size, so this
                            // loop does not adjust it.
                            for (int i = 0; i < oldCapacity; i++) {
                                if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                    int key = oldKeys[i];
                                    int keyHash = Integer.hashCode(key) * -862048943;
                                    int keySpread = keyHash ^ keyHash << 16;
                                    int target = findSlot(keySpread >>> 7);
                                    int targetWord = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    newMetadata[(target - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[targetWord] = (long) (keySpread & 0x7f) << targetShift
                                            | newMetadata[targetWord] & ~(255L << targetShift);
                                    newKeys[target] = key;
                                }
                            }
                        }
                        // The layout changed, so the insertion slot is looked up again.
                        index = findSlot(hash1);
                    }
                    this.size++;
                    int limit = this.growthLimit;
                    long[] control = this.metadata;
                    int indexWord = index >> 3;
                    long indexGroup = control[indexWord];
                    int indexShift = (index & 7) << 3;
                    // Only taking a 128 slot spends growth budget.
                    this.growthLimit = limit - ((indexGroup >> indexShift & 0xffL) == 128L ? 1 : 0);
                    int tableMask = this.capacity;
                    // Write the control byte and its mirror in the cloned tail group
                    control[(index - 7 & tableMask) + (tableMask & 7) >> 3] = control[indexWord] = indexGroup & ~(255L << indexShift) | tag << indexShift;
                }
                this.keys[index] = element;
                // True only on the insertion path, where size was incremented. A found key is
                // rewritten with the same value and returns false.
                return this.size != previousSize;
            }
        }
    }

    /**
     * Empties the set while keeping its capacity and keys array. The sentinel 255 at index
     * capacity is written again after the fill. The EMPTY_CONTROL array that allocate gives to
     * zero-capacity sets is not written.
     */
    public final void resetSlots() {
        this.size = 0;
        long[] metadata = this.metadata;
        if (metadata != HashTables.EMPTY_CONTROL) {
            ArraysJVM.fillUnspecified(metadata);
            long[] control = this.metadata;
            int mask = this.capacity;
            control[mask >> 3] = control[mask >> 3] | (255L << ((mask & 7) << 3));
        }
        this.growthLimit = HashTables.loadedCapacity(this.capacity) - this.size;
    }

    /**
     * Returns the first slot on hash1's probe path whose byte is 128 or 254. The test keeps bytes
     * with the high bit set and bit 0 clear, so the 255 sentinel and full bytes are skipped. It
     * loops until such a slot is found, so the table must contain one.
     */
    public final int findSlot(int hash1) {
        int mask = this.capacity;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long empties = group & ~group << 7 & 0x8080808080808080L;
            if (empties != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(empties) >> 3) & mask;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & mask;
        }
    }

    public final void allocate(int requestedCapacity) {
        // Positive requests are rounded by HashTables.roundUpCapacity with a floor of 7. capacity
        // also serves as the probe mask, as in hash1 & capacity.
        this.capacity = requestedCapacity > 0 ? Math.max(7, HashTables.roundUpCapacity(requestedCapacity)) : 0;
        int newCapacity = this.capacity;
        long[] metadata;
        if (newCapacity == 0) {
            metadata = HashTables.EMPTY_CONTROL;
        } else {
            // One byte per slot plus tail room, rounded to whole words: capacity 7 gives 2 words
            // and capacity 15 gives 3.
            metadata = new long[((newCapacity + 15) & (-8)) >> 3];
            ArraysJVM.fillUnspecified(metadata);
        }
        this.metadata = metadata;
        // Mark the end-of-table sentinel
        metadata[newCapacity >> 3] = metadata[newCapacity >> 3] | (255L << ((newCapacity & 7) << 3));
        // Uses the current size, so when add grows the table, the budget already counts the
        // entries about to be reinserted.
        this.growthLimit = HashTables.loadedCapacity(this.capacity) - this.size;
        this.keys = new int[this.capacity];
    }

    /**
     * Turns slot index into a 254 tombstone and writes the word to its mirror position as add
     * does. growthLimit is untouched, so the slot keeps counting against the budget until a
     * rehash.
     */
    public final void markDeleted(int index) {
        this.size--;
        long[] metadata = this.metadata;
        int mask = this.capacity;
        int word = index >> 3;
        int shift = (index & 7) << 3;
        metadata[(((index - 7) & mask) + (mask & 7)) >> 3] = metadata[word] = (metadata[word] & (~(255L << shift))) | (254L << shift);
    }
}
