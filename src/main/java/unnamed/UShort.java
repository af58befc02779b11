/*
 * Unsigned 16-bit value stored in a short: ordering and text use the value masked to 0..65535,
 * while equality and hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.Intrinsics;

@JvmInline
public final class UShort implements Comparable {

    public final short data;

    public UShort(short v) {
        this.data = v;
    }

    @Override
    public final int compareTo(Object other) {
        short a = this.data;
        short b = ((UShort) other).data;
        // Masking maps a stored -1 to 65535, so it sorts above 1 and prints as 65535.
        int aDbl = a & 0xFFFF;
        int bDbl = b & 0xFFFF;
        return Intrinsics.compare(aDbl, bDbl);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UShort) {
            return this.data == ((UShort) other).data;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(data);
    }

    @Override
    public final String toString() {
        return String.valueOf(data & 0xFFFF);
    }
}
