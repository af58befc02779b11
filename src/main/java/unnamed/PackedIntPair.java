/*
 * Value type storing two ints in one long, compared, hashed and printed by that long.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long packedValue) {
        this.packedValue = packedValue;
    }

    // first value in the upper 32 bits, second value in the lower 32 bits
    public static long pack(int first, int second) {
        // Masking keeps a negative second value from sign-extending into the upper half: pack(1,
        // -1) is 0x00000001FFFFFFFF, and toString prints it as (1, -1).
        return second & 0xFFFFFFFFL | ((long)first) << 0x20;
    }

    @Override
    public final boolean equals(Object object0) {
        return object0 instanceof PackedIntPair ? this.packedValue == ((PackedIntPair)object0).packedValue : false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(");
        long v = this.packedValue;
        // The arithmetic shift and the int cast recover a negative first value; for example, upper
        // bits 0xFFFFFFFF print as -1.
        return builder.append((int)(v >> 0x20)).append(", ").append((int)(v & 0xFFFFFFFFL)).append(')').toString();
    }
}
