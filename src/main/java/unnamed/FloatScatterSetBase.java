/*
 * Gives equality, hashing and printing to an open-addressing float set whose elements array is
 * paired with control bytes packed eight per long in metadata. All three methods walk the same
 * groups, skip groups with no full slot and read each full slot's element at the same index.
 * equals first compares full-slot counts, then probes the other set's table for each element,
 * wrapping indices with capacityMask.
 */
package unnamed;

public abstract class FloatScatterSetBase {
    /**
     * Slot 0 of each word is its lowest byte; a byte below 128, high bit clear, marks a full slot.
     */
    public long[] metadata = androidx.collection.ScatterMapKt.EmptyGroup;
    public float[] elements = androidx.collection.FloatSetKt.getEmptyFloatArray();
    public int capacityMask;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FloatScatterSetBase)) {
            return false;
        }
        FloatScatterSetBase other = (FloatScatterSetBase) obj;
        // With equal counts, finding each element of this set in other is enough, provided neither
        // set holds a value in two slots.
        if (fullSlotCount() != other.fullSlotCount()) {
            return false;
        }
        float[] elements = this.elements;
        long[] metadata = this.metadata;
        // The walk stops one word before the end of metadata, and slotCount is 8 for groups before
        // lastGroup, since ~(negative) >>> 31 is 0, and 7 for lastGroup, since ~0 >>> 31 is 1;
        // with three words, group 0 checks 8 slots and group 1 checks 7. Fewer than two words
        // makes lastGroup negative, so the walk is skipped.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // skip groups in which every slot is empty or deleted
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // slot is full
                        if ((slots & 0xffL) < 128L) {
                            float value = elements[(group << 3) + slot];
                            // look the value up in the other set
                            int hash = Float.hashCode(value) * -862048943;
                            // The low seven bits of the spread hash form the tag matched against
                            // control bytes; the remaining bits, masked, pick the first slot to
                            // probe.
                            int spread = hash ^ hash << 16;
                            int lowBits = spread & 0x7f;
                            int mask = other.capacityMask;
                            int probeIndex = spread >>> 7 & mask;
                            int probeOffset = 0;
                            probe: while (true) {
                                long[] otherMetadata = other.metadata;
                                int wordIndex = probeIndex >> 3;
                                int shift = (probeIndex & 7) << 3;
                                // Reads eight control bytes starting at probeIndex across two
                                // words; since Java's << 64 is a no-op, the sign-extended -shift
                                // term zeroes the second word when shift is 0 and keeps it for
                                // shifts 8 to 56.
                                long probeGroup = otherMetadata[wordIndex] >>> shift | otherMetadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
                                long matchBits = lowBits * 72340172838076673L ^ probeGroup;
                                // Sets the high bit of bytes whose control byte equals lowBits;
                                // each candidate is checked against elements and, if different,
                                // dropped with matches & (matches - 1).
                                long matches = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
                                while (true) {
                                    int found;
                                    if (matches != 0L) {
                                        found = probeIndex + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                                        if (other.elements[found] != value) {
                                            matches &= matches - 1L;
                                            continue;
                                        }
                                    } else {
                                        // With no tag match, a group holding an empty slot ends
                                        // the search as not found; otherwise the offset grows by 8
                                        // each round, so index p moves to p+8, then p+24, wrapped
                                        // by mask.
                                        if ((~probeGroup << 6 & probeGroup & 0x8080808080808080L) == 0L) {
                                            probeOffset += 8;
                                            probeIndex = probeIndex + probeOffset & mask;
                                            break;
                                        }
                                        found = -1;
                                    }
                                    if (found < 0) {
                                        return false;
                                    }
                                    break probe;
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                // Reached for the last group when the skip test passed over it.
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    /**
     * Counts full slots over the same groups and slot limits as the walks, without the group skip
     * test.
     */
    private int fullSlotCount() {
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        int count = 0;
        for (int group = 0; group <= lastGroup; group++) {
            long slots = metadata[group];
            int slotCount = 8 - (~(group - lastGroup) >>> 31);
            for (int slot = 0; slot < slotCount; slot++) {
                if ((slots & 0xffL) < 128L) {
                    count++;
                }
                slots >>= 8;
            }
        }
        return count;
    }

    /**
     * Sums Float.hashCode of each full slot's element, so slot order does not matter and an empty
     * set hashes to 0.
     */
    @Override
    public final int hashCode() {
        float[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            hash = Float.hashCode(elements[(group << 3) + slot]) + hash;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return hash;
    }

    /**
     * Lists elements in slot order, joined by a comma and space inside square brackets; an empty
     * set prints [].
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        float[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            float value = elements[(group << 3) + slot];
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(value);
                            count++;
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
