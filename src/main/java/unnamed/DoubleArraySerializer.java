/*
 * Converts Java double arrays to and from a kotlinx.serialization format one element at a time, on
 * top of PrimitiveArraySerializer. For encoding, collectionSize reports the array length and
 * writeContent writes each value at its index. For decoding, the starting array comes from empty
 * or from an existing array passed to toBuilder, and readElement appends each decoded double to
 * the DoubleArrayBuilder. INSTANCE pairs this class with DoubleSerializer for the element type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleArrayBuilder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    public DoubleArraySerializer(KSerializer elementCodec) {
        super(elementCodec);
    }

    @Override // kotlinx.serialization.internal.PrimitiveArraySerializer
    public final Object empty() {
        return new double[0];
    }

    @Override // kotlinx.serialization.internal.PrimitiveArraySerializer
    public final int collectionSize(Object obj) {
        double[] dArr = (double[]) obj;
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        return dArr.length;
    }

    @Override // kotlinx.serialization.internal.PrimitiveArraySerializer
    public final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder obj, boolean checkIndex) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The decoder is asked for the double at this index under this serializer's descriptor,
        // and checkIndex plays no part. The value is appended, so elements land in arrival order
        // rather than by index.
        double element = decoder.decodeDoubleElement(getDescriptor(), index);
        builder.append$kotlinx_serialization_core(element);
    }

    @Override // kotlinx.serialization.internal.PrimitiveArraySerializer
    public final Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        // The builder adopts the array and grows it to at least 10 slots.
        return new DoubleArrayBuilder(dArr);
    }

    @Override // kotlinx.serialization.internal.PrimitiveArraySerializer
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        double[] dArr = (double[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dArr, "content");
        // Only the first size entries are written, each at its own index, so size must not exceed
        // dArr.length or an ArrayIndexOutOfBoundsException is thrown; a size of 0 writes nothing.
        for (int index = 0; index < size; index++) {
            encoder.encodeDoubleElement(getDescriptor(), index, dArr[index]);
        }
    }
}
