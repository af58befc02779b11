package unnamed;

/**
 * Array codec for double[]: decoding appends into a growable builder, and encoding writes elements
 * in index order.
 */
public final class DoubleArraySerializer extends PrimitiveArrayCodec {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleCodec.INSTANCE);

    public DoubleArraySerializer(Codec elementCodec) {
        super(elementCodec);
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final Object empty() {
        return new double[0];
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final int getSize(Object obj) {
        double[] dArr = (double[]) obj;
        NullChecks.checkParameter(dArr, "<this>");
        return dArr.length;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final void readElement(ElementDecoder decoder, int index, Object obj, boolean checkIndex) {
        DoubleListBuilder builder = (DoubleListBuilder) obj;
        NullChecks.checkParameter(builder, "builder");
        double element = decoder.readDouble(descriptor, index);
        PrimitiveBuffer.growIfNeeded(builder);
        double[] dArr = builder.buffer;
        int i = builder.position;
        builder.position = i + 1;
        dArr[i] = element;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        NullChecks.checkParameter(dArr, "<this>");
        DoubleListBuilder builder = new DoubleListBuilder();
        builder.buffer = dArr;
        builder.position = dArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override // unnamed.PrimitiveArrayCodec
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        double[] dArr = (double[]) obj;
        NullChecks.checkParameter(encoder, "encoder");
        NullChecks.checkParameter(dArr, "content");
        for (int i2 = 0; i2 < i; i2++) {
            encoder.writeDouble(descriptor, i2, dArr[i2]);
        }
    }
}
