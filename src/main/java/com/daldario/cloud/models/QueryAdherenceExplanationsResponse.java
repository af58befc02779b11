/*
 * Wraps the result of an adherence explanations query, which comes either as an inline
 * AdherenceExplanationListing or as a download URL. Both elements are optional and default to
 * null, so an empty structure decodes into an instance with both fields null, the same as the
 * no-argument constructor. The serializer leaves out each null field unless the format encodes
 * defaults, and decoding records which keys were read in seenMask. Unlike the other requests and
 * responses, the mask constructor has no required-field check.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class QueryAdherenceExplanationsResponse {
    public static final Companion Companion = new Companion();

    /**
     * Optional element 1; null when the response carries no URL.
     */
    public final String downloadUrl;
    /**
     * Optional element 0; null when the listing is absent.
     */
    public final AdherenceExplanationListing result;

    // Deserialization constructor; seenMask flags which fields were present.
    public QueryAdherenceExplanationsResponse(int seenMask, AdherenceExplanationListing adherenceExplanationListing, String downloadUrl) {
        // There are no required bits, so no missing-field check runs. A clear bit 1 or 2 gives the
        // matching field its default of null.
        if ((seenMask & 1) == 0) {
            this.result = null;
        } else {
            this.result = adherenceExplanationListing;
        }
        if ((seenMask & 2) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
    }

    /**
     * Gives the all-defaults instance, with both fields null, equal to what decoding an empty
     * structure produces.
     */
    public QueryAdherenceExplanationsResponse() {
        this.result = null;
        this.downloadUrl = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueryAdherenceExplanationsResponse)) {
            return false;
        }
        QueryAdherenceExplanationsResponse queryAdherenceExplanationsResponse = (QueryAdherenceExplanationsResponse) obj;
        AdherenceExplanationListing adherenceExplanationListing = queryAdherenceExplanationsResponse.result;
        if (!Intrinsics.areEqual(this.result, adherenceExplanationListing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUrl, queryAdherenceExplanationsResponse.downloadUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AdherenceExplanationListing adherenceExplanationListing = this.result;
        // The listing contributes the hash of its entities field, or 0 when absent, times 31. The
        // URL hash, or 0, is then added.
        int hashCode = (adherenceExplanationListing == null ? 0 : adherenceExplanationListing.entities.hashCode()) * 31;
        String url = this.downloadUrl;
        return hashCode + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QueryAdherenceExplanationsResponse(result=" + this.result + ", downloadUrl=" + this.downloadUrl + ")";
    }
    public static final class QueryAdherenceExplanationsResponseSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
        public static final QueryAdherenceExplanationsResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            QueryAdherenceExplanationsResponseSerializer queryAdherenceExplanationsResponseSerializer = new QueryAdherenceExplanationsResponseSerializer();
            INSTANCE = queryAdherenceExplanationsResponseSerializer;
            PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.QueryAdherenceExplanationsResponse", queryAdherenceExplanationsResponseSerializer, 2);
            // Both elements are flagged optional, so input with neither key is accepted.
            serialDescriptorBuilder.addElement("result", true);
            serialDescriptorBuilder.addElement("downloadUrl", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            QueryAdherenceExplanationsResponse value = (QueryAdherenceExplanationsResponse) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor typeMetadata = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(typeMetadata);
            Companion companion = QueryAdherenceExplanationsResponse.Companion;
            // Each field is written when the format encodes defaults or when it is non-null, so a
            // default-valued response can serialize to an empty structure.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(typeMetadata, 0);
            AdherenceExplanationListing adherenceExplanationListing = value.result;
            // A present listing goes through AdherenceExplanationListingSerializer; a null one is
            // either skipped or written as an explicit null.
            if (shouldEncodeElementDefault || adherenceExplanationListing != null) {
                beginStructure.encodeNullableSerializableElement(typeMetadata, 0, AdherenceExplanationListing.AdherenceExplanationListingSerializer.INSTANCE, adherenceExplanationListing);
            }
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(typeMetadata, 1);
            String downloadUrl = value.downloadUrl;
            if (shouldEncodeElementDefault2 || downloadUrl != null) {
                beginStructure.encodeNullableSerializableElement(typeMetadata, 1, StringSerializer.INSTANCE, downloadUrl);
            }
            beginStructure.endStructure(typeMetadata);
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor typeMetadata = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(typeMetadata);
            boolean reading = true;
            AdherenceExplanationListing adherenceExplanationListing = null;
            String downloadUrl = null;
            // Bit 1 marks result and bit 2 marks downloadUrl; a URL-only input ends with seenMask
            // 2.
            int seenMask = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(typeMetadata);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Only indices 0 and 1 exist; any other decoded index throws.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        downloadUrl = beginStructure.decodeNullableSerializableElement(typeMetadata, 1, StringSerializer.INSTANCE, downloadUrl);
                        seenMask |= 2;
                    } else {
                        adherenceExplanationListing = beginStructure.decodeNullableSerializableElement(typeMetadata, 0, AdherenceExplanationListing.AdherenceExplanationListingSerializer.INSTANCE, adherenceExplanationListing);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(typeMetadata);
            // With no required fields the mask only decides which fields keep their decoded values
            // and which fall back to null.
            return new QueryAdherenceExplanationsResponse(seenMask, adherenceExplanationListing, downloadUrl);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Both entries are nullable wrappers, in descriptor order: the listing, then the URL
            // string.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(AdherenceExplanationListing.AdherenceExplanationListingSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
    }

    public static final class Companion {
        public final KSerializer<QueryAdherenceExplanationsResponse> serializer() {
            return QueryAdherenceExplanationsResponseSerializer.INSTANCE;
        }
    }
}
