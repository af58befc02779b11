/*
 * Serializable pair of a required correlation id and an optional TokenAction, with a hand-built
 * serializer. Serialization writes the id and writes the action only when it is non-null or
 * defaults are requested. Deserialization reads fields in any order, records each one in a
 * bitmask, and passes that mask to the constructor. The constructor rejects a missing id and sets
 * the action to null when it was absent.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.daldario.tempo.data.entities.TokenAction;

import kotlinx.serialization.UnknownFieldException;

@SerializableMarker
public final class CorrelationMetadata {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 is null because the id is written as a plain string; index 1 holds the enum
     * serializer for the action.
     */
    public static final Descriptor<Object>[] childSerializers;
    
    public final String correlationId;
    public final TokenAction action;
    
    static {
        TokenAction[] actions = TokenAction.values();
        childSerializers = new Descriptor[] { null, new EnumSerializer<>("com.daldario.tempo.data.entities.TokenAction", actions) };
    }
    
    // Deserialization constructor; bit 0 of seen marks correlationId, bit 1 marks action
    public CorrelationMetadata(int seen, String correlationId, TokenAction action) {
        // A missing id reports the missing fields; if that call returns, throw null raises a
        // NullPointerException.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, CorrelationMetadataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.correlationId = correlationId;
        // An absent action becomes null even if a value was passed in.
        if ((seen & 2) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CorrelationMetadata)) {
            return false;
        }
        CorrelationMetadata var2 = (CorrelationMetadata) other;
        if (!Intrinsics.areEqual(this.correlationId, var2.correlationId)) {
            return false;
        }
        // Enum values are compared by identity.
        return this.action == var2.action;
    }
    
    @Override
    public final int hashCode() {
        // Computed as 31 times the id's hash plus the action's hash, using 0 for a null action; a
        // null id would throw here.
        int hashCode = this.correlationId.hashCode() * 31;
        TokenAction action = this.action;
        return hashCode + (action == null ? 0 : action.hashCode());
    }
    
    @Override
    public final String toString() {
        return "CorrelationMetadata(correlationId=" + this.correlationId + ", action=" + this.action + ")";
    }
    
    @SerializerMarker
    public static final class CorrelationMetadataSerializer implements GeneratedSerializer {
        public static final CorrelationMetadataSerializer INSTANCE = new CorrelationMetadataSerializer();
        
        private static final TypeMetadata descriptor;
        
        static {
            // Element 0 is serialized under the key "CorrelationId" with a capital C; element 1 is
            // marked optional.
            SerialDescriptorBuilder serialDescriptor = new SerialDescriptorBuilder("com.daldario.tempo.data.entities.CorrelationMetadata", INSTANCE, 2);
            serialDescriptor.addElement("CorrelationId", false);
            serialDescriptor.addElement("action", true);
            descriptor = serialDescriptor;
        }
        
        @Override
        public final TypeMetadata getDescriptor() {
            return descriptor;
        }
        
        @Override
        public final void serialize(final Encoder encoder, final Object value) {
            CorrelationMetadata metadata = (CorrelationMetadata) value;
            TypeMetadata typeMetadata = descriptor;
            CompositeEncoder output = encoder.beginStructure(typeMetadata);
            output.encodeStringElement(typeMetadata, 0, metadata.correlationId);
            // A null action is skipped unless the encoder asks for defaults to be encoded.
            boolean encodeDefaults = output.shouldEncodeElementDefault(typeMetadata);
            TokenAction action = metadata.action;
            if (encodeDefaults || action != null) {
                output.encodeNullableSerializableElement(typeMetadata, 1, CorrelationMetadata.childSerializers[1], action);
            }
            output.endStructure(typeMetadata);
        }
        
        @Override
        public final Object deserialize(final Decoder decoder) {
            TypeMetadata descriptor1 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor1);
            Descriptor<Object>[] serializers = CorrelationMetadata.childSerializers;
            String correlationId = null;
            boolean reading = true;
            int seen = 0;
            TokenAction action = null;
            while (reading) {
                // An index of -1 ends the loop; each known index sets its bit in seen.
                final int index = input.decodeElementIndex(descriptor1);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    correlationId = input.decodeStringElement(descriptor1, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 is rejected as an unknown field.
                        throw new UnknownFieldException(index);
                    }
                    // The previously read action is passed along as the old value.
                    action = (TokenAction) input.decodeNullableSerializableElement(descriptor1, 1, serializers[1], action);
                    seen |= 2;
                }
            }
            input.endStructure(descriptor1);
            // Validation of the required id happens in the constructor, using the collected mask.
            return new CorrelationMetadata(seen, correlationId, action);
        }
        
        @Override
        public final Descriptor<?>[] childSerializers() {
            // The action serializer is wrapped as nullable, matching the field.
            Descriptor ow = BuiltinSerializers.nullable(CorrelationMetadata.childSerializers[1]);
            return new Descriptor[] { StringSerializer.INSTANCE, ow };
        }
    }
    
    public static final class Companion {
        /**
         * Returns the shared serializer instance.
         */
        public final Descriptor<CorrelationMetadata> serializer() {
            return CorrelationMetadataSerializer.INSTANCE;
        }
    }
}
