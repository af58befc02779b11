/*
 * Request body holding a list of time-off request ids, made serializable through
 * kotlinx.serialization. The nested Serializer writes the list as element 0 of a one-element
 * structure. It reads the list back by looping over element indices and recording each field it
 * sees in a bitmask. That bitmask goes to the two-argument constructor, which rejects input that
 * lacked the required field. Companion.serializer() returns the shared Serializer instance.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CurrentUserTimeOffIntegrationStatusRequest {
    public static final Companion Companion = new Companion();
    /**
     * Shared serializer for element 0, a list of strings. serialize and deserialize both use this
     * entry, and childSerializers() wraps the same instance in a new array.
     */
    public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final List<String> timeOffRequestIds;

    /**
     * Used by deserialize: bit 0 of seen1 must be set, meaning the list was present, otherwise
     * throwMissingFieldException is raised with the descriptor. For input {} the loop ends with
     * seen1 at 0 and construction fails, while {"timeOffRequestIds":["a"]} gives seen1 of 1.
     */
    public CurrentUserTimeOffIntegrationStatusRequest(int seen1, List timeOffRequestIds) {
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timeOffRequestIds = timeOffRequestIds;
    }

    public CurrentUserTimeOffIntegrationStatusRequest(ArrayList timeOffRequestIds) {
        this.timeOffRequestIds = timeOffRequestIds;
    }

    @Override
    public String toString() {
        return "CurrentUserTimeOffIntegrationStatusRequest(timeOffRequestIds=" + this.timeOffRequestIds + ")";
    }

    @Override
    public int hashCode() {
        return this.timeOffRequestIds.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and the hash depend only on the id list.
        if (!(other instanceof CurrentUserTimeOffIntegrationStatusRequest)) {
            return false;
        }
        CurrentUserTimeOffIntegrationStatusRequest currentUserTimeOffIntegrationStatusRequest = (CurrentUserTimeOffIntegrationStatusRequest) other;
        if (!Intrinsics.areEqual(this.timeOffRequestIds, currentUserTimeOffIntegrationStatusRequest.timeOffRequestIds)) {
            return false;
        }
        return true;
    }

    public static final class Serializer implements GeneratedSerializer {
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            CurrentUserTimeOffIntegrationStatusRequest value = (CurrentUserTimeOffIntegrationStatusRequest) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            // The structure must be opened before the element is written and closed after it, in
            // that order.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeSerializableElement(serialDesc, 0, CurrentUserTimeOffIntegrationStatusRequest.$childSerializers[0], value.timeOffRequestIds);
            output.endStructure(serialDesc);
        }

        @Override
        public CurrentUserTimeOffIntegrationStatusRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] childSerializers = CurrentUserTimeOffIntegrationStatusRequest.$childSerializers;
            List list = null;
            int seen1 = 0;
            boolean readMore = true;
            while (readMore) {
                // -1 means no more elements and ends the loop.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    case -1:
                        readMore = false;
                        break;
                    case 0:
                        // Any value decoded earlier is passed as the previous value, and bit 0 is
                        // set once the element has been read.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDesc, 0, childSerializers[0], list);
                        seen1 |= 1;
                        break;
                    default:
                        // Any index other than 0 or -1 is rejected with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(serialDesc);
            return new CurrentUserTimeOffIntegrationStatusRequest(seen1, list);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{CurrentUserTimeOffIntegrationStatusRequest.$childSerializers[0]};
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.CurrentUserTimeOffIntegrationStatusRequest", serializer, 1);
            // Registered as non-optional, which matches the bit-0 check in the constructor.
            serialDescriptor.addElement("timeOffRequestIds", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<CurrentUserTimeOffIntegrationStatusRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
