/*
 * Holds a schedule search response made of two required lists: agent schedules and published
 * schedule references. The nested Serializer writes them as elements 0 and 1 of one structure and
 * reads them back. Reading loops over element indices and records each field seen as a bit in a
 * mask, which the constructor checks. The static childSerializers array supplies the element
 * serializers for both directions, so its order must match the descriptor's element order.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;

import com.daldario.cloud.models.BuAgentSchedulePublishedScheduleReference;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BuCurrentAgentScheduleSearchResponse {
	/**
	 * Element 0 in the serial form; required, so decoding fails if it is absent.
	 */
	public final List<BuAgentScheduleSearchResponse> agentSchedules;
	/**
	 * Element 1 in the serial form; also required.
	 */
	public final List<BuAgentSchedulePublishedScheduleReference> publishedSchedules;
	public static final Companion Companion = new Companion();
	/**
	 * Index i holds the serializer for element i; filled in the static block at the end of the
	 * class and read by both serialize and deserialize.
	 */
	public static final KSerializer<Object>[] childSerializers;

	public static final class Companion {
		public final KSerializer<BuCurrentAgentScheduleSearchResponse> serializer() {
			return BuCurrentAgentScheduleSearchResponse.Serializer.INSTANCE;
		}
	}

	@Deprecated
	public static final class Serializer implements GeneratedSerializer {
		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		public static final Serializer INSTANCE = new Serializer();
		/**
		 * Built once in the static block below, with both elements registered as non-optional.
		 */
		private static final SerialDescriptor descriptor;

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final void serialize(Encoder encoder, Object value) {
			BuCurrentAgentScheduleSearchResponse response = (BuCurrentAgentScheduleSearchResponse) value;
			Intrinsics.checkNotNullParameter(response, "value");
			SerialDescriptor plugin = descriptor;
			CompositeEncoder output = encoder.beginStructure(plugin);
			// Elements are written in index order, 0 then 1, each with the serializer at the same
			// index of childSerializers.
			output.encodeSerializableElement(plugin, 0, BuCurrentAgentScheduleSearchResponse.childSerializers[0], response.agentSchedules);
			output.encodeSerializableElement(plugin, 1, BuCurrentAgentScheduleSearchResponse.childSerializers[1], response.publishedSchedules);
			output.endStructure(plugin);
		}

		@Override
		public final Object deserialize(Decoder decoder) {
			SerialDescriptor plugin = descriptor;
			CompositeDecoder input = decoder.beginStructure(plugin);
			List agentSchedules = null;
			boolean reading = true;
			List publishedSchedules = null;
			// Bit 1 marks agentSchedules as read and bit 2 marks publishedSchedules; the
			// constructor requires both bits, so the value 3.
			int seenMask = 0;
			while (reading) {
				// A result of -1 means the decoder has no more elements, which ends the loop; any
				// index other than 0 or 1 throws UnknownFieldException.
				int index = input.decodeElementIndex(plugin);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							throw new UnknownFieldException(index);
						}
						// The value read so far is passed in as the previous value for this
						// element.
						publishedSchedules = (List) input.decodeSerializableElement(plugin, 1, BuCurrentAgentScheduleSearchResponse.childSerializers[1], publishedSchedules);
						seenMask |= 2;
					} else {
						agentSchedules = (List) input.decodeSerializableElement(plugin, 0, BuCurrentAgentScheduleSearchResponse.childSerializers[0], agentSchedules);
						seenMask |= 1;
					}
				} else {
					reading = false;
				}
			}
			// The structure is closed only after the loop has consumed every element.
			input.endStructure(plugin);
			return new BuCurrentAgentScheduleSearchResponse(seenMask, agentSchedules, publishedSchedules);
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			KSerializer<Object>[] serializers = BuCurrentAgentScheduleSearchResponse.childSerializers;
			// A new array is returned on each call, so a caller writing into it does not change
			// the shared static array.
			return new KSerializer[]{serializers[0], serializers[1]};
		}

		static {
			// The serial name is the fully qualified model name and the element count is 2; the
			// false passed to addElement marks each field as not optional.
			PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.BuCurrentAgentScheduleSearchResponse", INSTANCE, 2);
			builder.addElement("agentSchedules", false);
			builder.addElement("publishedSchedules", false);
			descriptor = builder;
		}
	}

	static {

		// Index 0 serializes a list of agent schedule responses and index 1 a list of published
		// schedule references, matching the descriptor order above.
		childSerializers = new KSerializer[]{new ArrayListSerializer(BuAgentScheduleSearchResponse.Serializer.INSTANCE), new ArrayListSerializer(BuAgentSchedulePublishedScheduleReference.Companion.serializer())};
	}

	/**
	 * Called by deserialize. Example: if only publishedSchedules was read, seenMask is 2, 2 & 3
	 * gives 2, which is not 3, so the missing-field path runs.
	 */
	public BuCurrentAgentScheduleSearchResponse(int seenMask, List agentSchedules, List publishedSchedules) {
		super();
		// If either field is missing, throwMissingFieldException reports it. If that returns, throw null
		// raises NullPointerException, so construction never completes.
		if ((seenMask & 3) != 3) {
			PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.INSTANCE.getDescriptor());
			throw null;
		} else {
			this.agentSchedules = agentSchedules;
			this.publishedSchedules = publishedSchedules;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof BuCurrentAgentScheduleSearchResponse)) {
			return false;
		} else {
			BuCurrentAgentScheduleSearchResponse response = (BuCurrentAgentScheduleSearchResponse) other;
			if (!Intrinsics.areEqual(this.agentSchedules, response.agentSchedules)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.publishedSchedules, response.publishedSchedules);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Combines the two list hashes as 31 times the first plus the second, over the same fields
		// equals compares.
		int result = this.agentSchedules.hashCode();
		return result * 31 + this.publishedSchedules.hashCode();
	}

	@Override
	public final String toString() {
		return "BuCurrentAgentScheduleSearchResponse(agentSchedules=" + this.agentSchedules + ", publishedSchedules=" + this.publishedSchedules + ')';
	}
}
