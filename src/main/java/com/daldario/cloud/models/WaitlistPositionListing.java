/*
 * Wraps a required list of waitlist positions and converts it to and from a structured form
 * through a nested singleton serializer. A list serializer built around the element serializer is
 * stored once in childSerializers. serialize, deserialize and childSerializers() all share it.
 * Deserialization records in a bitmask whether "entities" arrived. When it did not, the bitmask
 * constructor calls StringResourceHolder.statusApproved and then executes throw null.
 */
package com.daldario.cloud.models;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import unnamed.ArrayListSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerializableMarker;
import unnamed.SerializerMarker;
import unnamed.StringResourceHolder;

@SerializableMarker
public final class WaitlistPositionListing {
	public static final WaitlistPositionListingCompanion Companion = new WaitlistPositionListingCompanion();
	/**
	 * Index 0 holds the list serializer, which is set in the static block at the end of the class.
	 */
	public static final Descriptor<Object>[] childSerializers;
	public final List<WaitlistPosition> entities;

	/**
	 * Construction path used by the deserializer. For example, a payload without entities leaves i
	 * = 0, which fails the bit test, so the field is never assigned.
	 */
	public WaitlistPositionListing(int i, List entities) {
		// bit 0 marks the required "entities" field as present in the input
		if (1 != (i & 1)) {
			StringResourceHolder.statusApproved(i, 1, WaitlistPositionListingSerializer.INSTANCE.getDescriptor());
			// If the call above returns, throw null raises a NullPointerException, so no instance
			// is built without entities.
			throw null;
		}
		this.entities = entities;
	}

	public boolean equals(Object other) {
		if (this == other) {
            return true;
        }
        if (!(other instanceof WaitlistPositionListing)) {
            return false;
        }

        WaitlistPositionListing listing = (WaitlistPositionListing) other;
        if (!Intrinsics.a(this.entities, listing.entities)) {
            return false;
        }

        return true;
	}

	public int hashCode() {
		// Uses the list's order-sensitive hash, in line with the list comparison in equals.
		return this.entities.hashCode();
	}

	public String toString() {
		return "WaitlistPositionListing(entities=" + this.entities + ")";
	}

	public static final class WaitlistPositionListingCompanion {
		public final Descriptor<WaitlistPositionListing> serializer() {
			return WaitlistPositionListingSerializer.INSTANCE;
		}
	}

	@SerializerMarker
	public static final class WaitlistPositionListingSerializer implements GeneratedSerializer {
		public static final WaitlistPositionListingSerializer INSTANCE;
		private static final SerialDescriptor descriptor;

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			Intrinsics.f(value, "value");
			SerialDescriptor desc = descriptor;
			CompositeEncoder output = encoder.beginStructure(desc);
			// entities is written at index 0 without any condition, using the shared list
			// serializer.
			output.encodeSerializableElement(desc, 0, WaitlistPositionListing.childSerializers[0], ((WaitlistPositionListing) value).entities);
			output.endStructure(desc);
		}

		@Override
		public Object deserialize(Decoder decoder) {
			SerialDescriptor desc = descriptor;
			CompositeDecoder input = decoder.beginStructure(desc);
			Descriptor<Object>[] childSerializers = WaitlistPositionListing.childSerializers;
            int bitmask = 0;
			boolean loop = true;
			List entities = null;
			while (loop) {
				// -1 ends the loop. An index other than 0 is rejected because the descriptor
				// declares one element.
				int index = input.decodeElementIndex(desc);
				if (index != -1) {
					if (index != 0) throw new UnknownFieldException(index);
					// A repeated entities key replaces the earlier list, which is passed in as the
					// previous value. Bit 0 is set each time.
					entities = (List) input.decodeSerializableElement(desc, 0, childSerializers[0], entities);
					bitmask |= 1;
				} else loop = false;
			}
			input.endStructure(desc);
			return new WaitlistPositionListing(bitmask, entities);
		}

		@Override
		public Descriptor<?>[] childSerializers() {
			return new Descriptor[]{WaitlistPositionListing.childSerializers[0]};
		}
		static {
			WaitlistPositionListingSerializer serializer = new WaitlistPositionListingSerializer();
			INSTANCE = serializer;
			// The instance is created before the descriptor so the descriptor can point back at
			// it. The count 1 matches the single element, which is flagged false, that is,
			// required.
			SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.daldario.cloud.models.WaitlistPositionListing", serializer, 1);
			builder.addElement("entities", false);
			descriptor = builder;
		}
	}
	static {
		childSerializers = new Descriptor[]{new ArrayListSerializer(WaitlistPosition.WaitlistPositionSerializer.INSTANCE)};
	}
}
