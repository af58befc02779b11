/*
 * kotlinx.serialization serializer for boolean[] built on PrimitiveArraySerializer, with
 * BooleanSerializer as its element serializer and one shared Instance. Decoding fills a
 * BooleanArrayBuilder one element at a time through readElement. toBuilder wraps an existing array
 * so decoding can continue after its values, and writeContent emits the first size elements by
 * index.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    public static final BooleanArraySerializer Instance = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] values = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(values, "<this>");
        return values.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj, boolean checkIndex) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        boolean decodeBooleanElement = compositeDecoder.decodeBooleanElement(this.descriptor, index);
        PrimitiveArrayBuilders.ensureCapacity(builder);
        // The buffer is read from builder.a only after the capacity call, so the write targets
        // whatever array the builder holds at that point.
        boolean[] buffer = builder.a;
        // b counts the filled slots, so this appends: with b at 3 the value goes to slot 3 and b
        // becomes 4.
        int position = builder.b;
        builder.b = position + 1;
        buffer[position] = decodeBooleanElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] values = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(values, "<this>");
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        builder.a = values;
        builder.b = values.length;
        builder.ensureCapacity$kotlinx_serialization_core(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int size) {
        boolean[] values = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(compositeEncoder, "encoder");
        Intrinsics.checkNotNullParameter(values, "content");
        // The loop runs to size, not values.length, so a size larger than the array throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeBooleanElement(this.descriptor, index, values[index]);
        }
    }
}
