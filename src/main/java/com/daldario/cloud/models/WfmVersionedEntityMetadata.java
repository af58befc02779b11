/*
 * Records a version number, the user reference of the last modifier and a dateModified value of
 * type Expiration, all three required. The type is converted through a nested singleton
 * serializer. serialize writes version, modifiedBy and dateModified at indices 0, 1 and 2.
 * deserialize reads them in any order, ORing bits 1, 2 and 4 into a mask that the four-argument
 * constructor checks. A separate three-argument constructor builds instances directly from values,
 * with no bitmask involved.
 */
package com.daldario.cloud.models;

import kotlinx.serialization.UnknownFieldException;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.ExpirationSerializers;
import unnamed.Expiration;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Int32Serializer;
import unnamed.Intrinsics;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorBuilder;
import unnamed.SerializableMarker;
import unnamed.SerializerMarker;
import unnamed.StringResourceHolder;

@SerializableMarker
public final class WfmVersionedEntityMetadata {
	public static final WfmVersionedEntityMetadataCompanion Companion = new WfmVersionedEntityMetadataCompanion();
	public final Expiration dateModified;
	public final UserReference modifiedBy;
	public final int version;

	/**
	 * Deserializer path. For example, a payload with only version and modifiedBy yields bitmask 3;
	 * 3 & 7 = 3, not 7, so StringResourceHolder.statusApproved is called with the mask and
	 * descriptor.
	 */
	public WfmVersionedEntityMetadata(int bitmask, int version, UserReference modifiedBy, Expiration dateModified) {
		// all three fields are required, one bit each
    	if (7 != (bitmask & 0x7)) {
			StringResourceHolder.statusApproved(bitmask, 0x7, WfmVersionedEntityMetadataSerializer.INSTANCE.getDescriptor());
			// If the call above returns, throw null raises a NullPointerException, so construction
			// never finishes with a field missing.
			throw null;
		}
		this.version = version;
		this.modifiedBy = modifiedBy;
		this.dateModified = dateModified;
	}

	/**
	 * Direct construction from values, with no presence bitmask; the fields are assigned as given.
	 */
	public WfmVersionedEntityMetadata(int version, UserReference modifiedBy, Expiration dateModified) {
		Intrinsics.f(dateModified, "dateModified");
		this.version = version;
		this.modifiedBy = modifiedBy;
		this.dateModified = dateModified;
	}

	public boolean equals(Object other) {
		if (this == other) {
            return true;
        }
        if (!(other instanceof WfmVersionedEntityMetadata)) {
            return false;
        }

        WfmVersionedEntityMetadata metadata = (WfmVersionedEntityMetadata) other;
        if (this.version != metadata.version) {
            return false;
        }
        if (!Intrinsics.a(this.modifiedBy, metadata.modifiedBy)) {
            return false;
        }
        if (!Intrinsics.a(this.dateModified, metadata.dateModified)) {
            return false;
        }

        return true;
	}

	public int hashCode() {
		// Starts from version times 31, then folds in modifiedBy's id through
		// HashUtils.combineHash, then adds the hash of dateModified's value. It reads these inner
		// fields rather than calling hashCode on the two objects.
		int hash = Integer.hashCode(this.version) * 31;
        hash = HashUtils.combineHash(this.modifiedBy.id, hash, 31);
        return hash + this.dateModified.value.hashCode();
	}

	public String toString() {
		return "WfmVersionedEntityMetadata(version=" + this.version + ", modifiedBy=" + this.modifiedBy + ", dateModified=" + this.dateModified + ")";
	}

	public static final class WfmVersionedEntityMetadataCompanion {
		public final Descriptor<WfmVersionedEntityMetadata> serializer() {
			return WfmVersionedEntityMetadataSerializer.INSTANCE;
		}
	}

	@SerializerMarker
	public static final class WfmVersionedEntityMetadataSerializer implements GeneratedSerializer {
		public static final WfmVersionedEntityMetadataSerializer INSTANCE;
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
			output.u(0, ((WfmVersionedEntityMetadata) value).version, desc);
			// modifiedBy and dateModified go through the same serializer instances named in
			// deserialize and childSerializers(), keeping all three in step.
			output.encodeSerializableElement(desc, 1, UserReference.UserReferenceSerializer.INSTANCE, ((WfmVersionedEntityMetadata) value).modifiedBy);
			output.encodeSerializableElement(desc, 2, ExpirationSerializers.INSTANCE, ((WfmVersionedEntityMetadata) value).dateModified);
			output.endStructure(desc);
		}

		@Override
		public Object deserialize(Decoder decoder) {
			SerialDescriptor desc = descriptor;
			CompositeDecoder input = decoder.beginStructure(desc);
            int bitmask = 0;
            Expiration expiration = null;
			UserReference userRef = null;
			// 0 is only a placeholder. If bit 1 is never set, the constructor stops before storing
			// it.
			int version = 0;
			boolean loop = true;
			while (loop) {
				// -1 ends the loop, and indices outside 0 to 2 raise UnknownFieldException.
				int index = input.decodeElementIndex(desc);
				if (index == -1) loop = false;
				else {
					// Bits are 1 for version, 2 for modifiedBy and 4 for dateModified. A repeated
					// key overwrites the value and leaves its bit set.
					int ai;
					if (index != 0) {
						if (index != 1) {
							if (index == 2) {
								expiration = (Expiration) input.decodeSerializableElement(desc, 2, ExpirationSerializers.INSTANCE, expiration);
								ai = bitmask | 4;
							} else throw new UnknownFieldException(index);
						} else {
							userRef = (UserReference) input.decodeSerializableElement(desc, 1, UserReference.UserReferenceSerializer.INSTANCE, userRef);
							ai = bitmask | 2;
						}
					} else {
						version = input.decodeIntElement(desc, 0);
						ai = bitmask | 1;
					}
					bitmask = ai;
				}
			}
			input.endStructure(desc);
			return new WfmVersionedEntityMetadata(bitmask, version, userRef, expiration);
		}

		@Override
		public Descriptor<?>[] childSerializers() {
			// Listed in descriptor order, matching the serializers used in serialize and
			// deserialize.
			return new Descriptor[]{Int32Serializer.INSTANCE, UserReference.UserReferenceSerializer.INSTANCE, ExpirationSerializers.INSTANCE};
		}
		static {
			WfmVersionedEntityMetadataSerializer serializer = new WfmVersionedEntityMetadataSerializer();
			INSTANCE = serializer;
			// The count 3 equals the addElement calls below, whose order fixes indices 0 to 2. All
			// three are flagged false, that is, required.
			SerialDescriptorBuilder builder = new SerialDescriptorBuilder("com.daldario.cloud.models.WfmVersionedEntityMetadata", serializer, 3);
			builder.addElement("version", false);
			builder.addElement("modifiedBy", false);
			builder.addElement("dateModified", false);
			descriptor = builder;
		}
	}
}
