/*
 * Wraps a required list of adherence explanation responses and serializes it with
 * kotlinx.serialization. The outer static block builds a list serializer around the element type's
 * serializer. Both serialize and deserialize reach it through the shared childSerializers array at
 * index 0. Deserialization records in a bitmask whether "entities" arrived, and the bitmask
 * constructor rejects input that lacks it.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdherenceExplanationListing {
	public static final AdherenceExplanationListingCompanion Companion = new AdherenceExplanationListingCompanion();
	/**
	 * Per-element serializers indexed like the descriptor. The array is built once in the static
	 * block at the end of the class and reused by the nested serializer, so no list serializer is
	 * built per call.
	 */
	public static final KSerializer<Object>[] childSerializers;
	public final List<AdherenceExplanationResponse> entities;

	/**
	 * Used by the deserializer. For example, input with no entities key leaves i = 0, and 0 & 1 =
	 * 0 fails the test, so a missing-field exception naming this descriptor is raised.
	 */
	public AdherenceExplanationListing(int i, List entities) {
		// bit 0 marks the required "entities" field as present in the input
		if (1 != (i & 1)) {
			PluginExceptionsKt.throwMissingFieldException(i, 1, AdherenceExplanationListingSerializer.INSTANCE.getDescriptor());
			// If the call above returns, throw null raises a NullPointerException, so construction
			// cannot complete without entities.
			throw null;
		}
		this.entities = entities;
	}

	public boolean equals(Object other) {
		if (this == other) {
            return true;
        }
        if (!(other instanceof AdherenceExplanationListing)) {
            return false;
        }

        AdherenceExplanationListing listing = (AdherenceExplanationListing) other;
        if (!Intrinsics.areEqual(this.entities, listing.entities)) {
            return false;
        }

        return true;
	}

	public int hashCode() {
		// Delegates to the list's own hashCode, which depends on element order, just as the list
		// comparison in equals does.
		return this.entities.hashCode();
	}

	public String toString() {
		return "AdherenceExplanationListing(entities=" + this.entities + ")";
	}

	public static final class AdherenceExplanationListingCompanion {
		public final KSerializer<AdherenceExplanationListing> serializer() {
			return AdherenceExplanationListingSerializer.INSTANCE;
		}
	}
	public static final class AdherenceExplanationListingSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
		public static final AdherenceExplanationListingSerializer INSTANCE;
		private static final SerialDescriptor descriptor;

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor desc = descriptor;
			CompositeEncoder output = encoder.beginStructure(desc);
			// The list is written without any condition, using the cached list serializer at index
			// 0, since the descriptor marks it required.
			output.encodeSerializableElement(desc, 0, AdherenceExplanationListing.childSerializers[0], ((AdherenceExplanationListing) value).entities);
			output.endStructure(desc);
		}

		@Override
		public Object deserialize(Decoder decoder) {
			SerialDescriptor desc = descriptor;
			CompositeDecoder input = decoder.beginStructure(desc);
			KSerializer<Object>[] childSerializers = AdherenceExplanationListing.childSerializers;
            int bitmask = 0;
			boolean loop = true;
			List entities = null;
			while (loop) {
				// -1 ends the loop. Any index other than 0 raises UnknownFieldException, and a
				// repeated entities key replaces the earlier list, with the old one passed in as
				// the previous value.
				int index = input.decodeElementIndex(desc);
				if (index != -1) {
					if (index != 0) throw new UnknownFieldException(index);
					entities = (List) input.decodeSerializableElement(desc, 0, childSerializers[0], entities);
					bitmask |= 1;
				} else loop = false;
			}
			input.endStructure(desc);
			return new AdherenceExplanationListing(bitmask, entities);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			return new KSerializer[]{AdherenceExplanationListing.childSerializers[0]};
		}
		static {
			AdherenceExplanationListingSerializer serializer = new AdherenceExplanationListingSerializer();
			INSTANCE = serializer;
			PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.AdherenceExplanationListing", serializer, 1);
			// false marks entities as required, which is the rule the constructor's bit test
			// enforces.
			builder.addElement("entities", false);
			descriptor = builder;
		}
	}
	static {
		childSerializers = new KSerializer[]{new ArrayListSerializer(AdherenceExplanationResponse.Companion.serializer())};
	}
}
