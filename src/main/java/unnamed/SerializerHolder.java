/*
 * Holds one kotlinx serializer in a final field set at construction.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder<T> {
    public final KSerializer<T> serializer;

    public SerializerHolder(KSerializer<T> serializer) {
        this.serializer = serializer;
    }

}
