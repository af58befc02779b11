/*
 * Wraps a required list of user references and serializes it with kotlinx.serialization. The outer
 * static block builds a list serializer around the user reference serializer and stores it in
 * childSerializers. The nested singleton serializer reads it from there to write, read and report
 * the one element. Deserialization sets bit 0 when "entities" is seen, and the bitmask constructor
 * rejects input where it is not.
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
public final class WfmUserEntityListing {
	public static final WfmUserEntityListingCompanion Companion = new WfmUserEntityListingCompanion();
	/**
	 * Index 0 holds the list serializer, which is built once when the outer class initializes and
	 * reused on every call.
	 */
	public static final KSerializer<Object>[] childSerializers;
	public final List<UserReference> entities;

	/**
	 * Deserializer path. For example, an empty object decodes with i = 0; 0 & 1 is not 1, so
	 * throwMissingFieldException is called with the expected mask 1 and this descriptor.
	 */
	public WfmUserEntityListing(int i, List entities) {
		// bit 0 marks the required "entities" field as present in the input
		if (1 != (i & 1)) {
			PluginExceptionsKt.throwMissingFieldException(i, 1, WfmUserEntityListingSerializer.INSTANCE.getDescriptor());
			// If the call above returns, throw null raises a NullPointerException, so construction
			// cannot finish without entities.
			throw null;
		}
		this.entities = entities;
	}

	public boolean equals(Object other) {
		if (this == other) {
            return true;
        }
        if (!(other instanceof WfmUserEntityListing)) {
            return false;
        }

        WfmUserEntityListing listing = (WfmUserEntityListing) other;
        if (!Intrinsics.areEqual(this.entities, listing.entities)) {
            return false;
        }

        return true;
	}

	public int hashCode() {
		// The list hash depends on element order, matching how equals compares the lists.
		return this.entities.hashCode();
	}

	public String toString() {
		return "WfmUserEntityListing(entities=" + this.entities + ")";
	}

	public static final class WfmUserEntityListingCompanion {
		public final KSerializer<WfmUserEntityListing> serializer() {
			return WfmUserEntityListingSerializer.INSTANCE;
		}
	}
	public static final class WfmUserEntityListingSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
		public static final WfmUserEntityListingSerializer INSTANCE;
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
			// entities is written at index 0 every time, with the cached list serializer.
			output.encodeSerializableElement(desc, 0, WfmUserEntityListing.childSerializers[0], ((WfmUserEntityListing) value).entities);
			output.endStructure(desc);
		}

		@Override
		public Object deserialize(Decoder decoder) {
			SerialDescriptor desc = descriptor;
			CompositeDecoder input = decoder.beginStructure(desc);
			KSerializer<Object>[] childSerializers = WfmUserEntityListing.childSerializers;
            int bitmask = 0;
			boolean loop = true;
			List entities = null;
			while (loop) {
				// -1 ends the loop. Indices other than 0 raise UnknownFieldException, since the
				// descriptor has one element.
				int index = input.decodeElementIndex(desc);
				if (index != -1) {
					if (index != 0) throw new UnknownFieldException(index);
					// A repeated entities key overwrites the earlier list, which is passed in as
					// the previous value, and sets bit 0 again.
					entities = (List) input.decodeSerializableElement(desc, 0, childSerializers[0], entities);
					bitmask |= 1;
				} else loop = false;
			}
			input.endStructure(desc);
			return new WfmUserEntityListing(bitmask, entities);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			return new KSerializer[]{WfmUserEntityListing.childSerializers[0]};
		}
		static {
			WfmUserEntityListingSerializer serializer = new WfmUserEntityListingSerializer();
			INSTANCE = serializer;
			// The singleton exists before the descriptor that refers to it. The count 1 matches
			// the one addElement call, and false marks entities as required.
			PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.WfmUserEntityListing", serializer, 1);
			builder.addElement("entities", false);
			descriptor = builder;
		}
	}
	static {
		// Built through the UserReference companion's serializer(), which is the element
		// serializer the list wraps.
		childSerializers = new KSerializer[]{new ArrayListSerializer(UserReference.Companion.serializer())};
	}
}
