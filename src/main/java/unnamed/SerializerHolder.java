package unnamed;

/**
 * Wraps one serializer; the field is final and set only here.
 */
public final class SerializerHolder<T> {
    public final Descriptor<T> serializer;

    public SerializerHolder(Descriptor<T> serializer) {
        this.serializer = serializer;
    }

}
