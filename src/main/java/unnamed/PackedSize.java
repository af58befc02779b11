/*
 * Wraps a packed 64-bit size and offers static helpers that read its halves as floats from their
 * raw bits. Every reader throws for the unspecified value, while format prints that value as
 * Size.Unspecified. equals and hashCode work on the raw bits.
 */
package unnamed;

/**
 * Width and height of a 2-dimensional object, packed into a single 64-bit value:
 * the width in the high 32 bits and the height in the low 32 bits.
 */
@kotlin.jvm.JvmInline
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean isEqual(long l, long l1) {
        return l == l1;
    }

    // 9205357640488583168L is the packed value of an unspecified size.
    public static final float getHeight(long l) {
        if (l == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // The low 32 bits are read as a float, e.g. bits 0x3F800000 give 1.0.
        return Float.intBitsToFloat((int) (l & 0xffffffffL));
    }

    public static final float getMinDimension(long l) {
        if (l == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Masking with 0x7fffffff clears each sign bit, so the halves are compared as absolute
        // values, e.g. width -3.0 and height 2.0 give 2.0.
        return Math.min(Float.intBitsToFloat((int) (l >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (l & 0x7fffffffL)));
    }

    public static final float getWidth(long l) {
        if (l == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // The shift brings the high 32 bits down, and the int cast drops the copied sign bits.
        return Float.intBitsToFloat((int) (l >> 32));
    }

    public static final boolean isEmpty(long l) {
        if (l == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Clears each component whose sign bit is set before testing.
        long clamped = l & ~(((0x8000000080000000L & l) >>> 31) * -1);
        // As a result, a width or height that is zero or has its sign bit set makes the size
        // empty, e.g. width 4.0 with height -1.0 is empty.
        return (clamped & 0xffffffffL) == 0L || (clamped >>> 32) == 0L;
    }

    public static String format(long l) {
        // Each dimension is printed with one decimal, e.g. width 2 and height 3.5 give Size(2.0,
        // 3.5).
        return l != 9205357640488583168L ? "Size(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(getWidth(l), 1) + ", " + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(getHeight(l), 1) + ")" : "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another PackedSize with identical bits; unlike the readers, this does not
        // throw for the unspecified value.
        boolean isSize = o instanceof PackedSize;
        boolean same = false;
        if (isSize) {
            long other = ((PackedSize) o).packedValue;
            if (this.packedValue == other) {
                same = true;
            }
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
