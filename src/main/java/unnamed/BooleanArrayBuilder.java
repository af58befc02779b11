/*
 * Growable boolean buffer for kotlinx.serialization array decoding: a holds the storage, and b is
 * both the position that getPosition reports and the length that build trims its fresh copy to.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BooleanArrayBuilder extends kotlinx.serialization.internal.PrimitiveArrayBuilder<boolean[]> {
    public boolean[] a;
    public int b;

    @Override
    public boolean[] build$kotlinx_serialization_core() {
        boolean[] copy = Arrays.copyOf(this.a, this.b);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return this.b;
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int i) {
        // Grows only when too short, to the larger of double the length and i: length 4 with i 5
        // gives 8, and with i 20 gives 20.
        boolean[] buffer = this.a;
        if (buffer.length < i) {
            int length = buffer.length * 2;
            boolean[] copyOf = Arrays.copyOf(buffer, i < length ? length : i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.a = copyOf;
        }
    }
}
