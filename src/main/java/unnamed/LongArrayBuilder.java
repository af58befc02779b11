/*
 * Accumulates longs in a growable array for serialization: values is the backing storage, size
 * counts the filled slots and is reported as the position, and build returns a copy trimmed to
 * size.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class LongArrayBuilder extends kotlinx.serialization.internal.PrimitiveArrayBuilder<long[]> {
    public long[] values;
    public int size;

    @Override
    public final long[] build$kotlinx_serialization_core() {
        long[] result = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
        return result;
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int length) {
        long[] results = this.values;
        if (results.length < length) {
            // Grows to the larger of double the capacity and the requested length; for example,
            // capacity 4 asked for 5 becomes 8, and asked for 20 becomes 20.
            int doubled = results.length * 2;
            long[] result = Arrays.copyOf(results, length < doubled ? doubled : length);
            Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
            this.values = result;
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
