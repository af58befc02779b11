package unnamed;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@SerializableMarker
public final class BuCurrentAgentScheduleSearchResponse {
	public final List<BuAgentScheduleSearchResponse> agentSchedules;
	public final List<PublishedSchedule> publishedSchedules;
	public static final Companion Companion = new Companion();
	public static final Descriptor<Object>[] childSerializers;

	public static final class Companion {
		public final Descriptor<BuCurrentAgentScheduleSearchResponse> serializer() {
			return BuCurrentAgentScheduleSearchResponse.Serializer.INSTANCE;
		}
	}

	@SerializerMarker
	public static final class Serializer implements PluginSerializer {
		public static final Serializer INSTANCE = new Serializer();
		private static final TypeMetadata descriptor;

		@Override
		public final TypeMetadata getDescriptor() {
			return descriptor;
		}

		@Override
		public final void serialize(ValueEncoder encoder, Object value) {
			BuCurrentAgentScheduleSearchResponse response = (BuCurrentAgentScheduleSearchResponse) value;
			RuntimeChecks.checkParameterNotNull(response, "value");
			TypeMetadata plugin = descriptor;
			StructureEncoder output = encoder.beginStructure(plugin);
			// Indices 0 and 1 must match the addElement order and the childSerializers positions.
			output.encodeSerializableElement(plugin, 0, BuCurrentAgentScheduleSearchResponse.childSerializers[0], response.agentSchedules);
			output.encodeSerializableElement(plugin, 1, BuCurrentAgentScheduleSearchResponse.childSerializers[1], response.publishedSchedules);
			output.endStructure(plugin);
		}

		@Override
		public final Object deserialize(ValueDecoder decoder) {
			TypeMetadata plugin = descriptor;
			StructureDecoder input = decoder.beginStructure(plugin);
			List agentSchedules = null;
			boolean reading = true;
			List publishedSchedules = null;
			// Bit 1 marks agentSchedules as seen and bit 2 marks publishedSchedules; 3 means both
			// were read.
			int seenMask = 0;
			while (reading) {
				int index = input.decodeElementIndex(plugin);
				// -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							throw new UnknownFieldException(index);
						}
						publishedSchedules = (List) input.decodeSerializableElement(plugin, 1, BuCurrentAgentScheduleSearchResponse.childSerializers[1], publishedSchedules);
						seenMask |= 2;
					} else {
						// The earlier value is passed back in if the same field appears again.
						agentSchedules = (List) input.decodeSerializableElement(plugin, 0, BuCurrentAgentScheduleSearchResponse.childSerializers[0], agentSchedules);
						seenMask |= 1;
					}
				} else {
					reading = false;
				}
			}
			input.endStructure(plugin);
			return new BuCurrentAgentScheduleSearchResponse(seenMask, agentSchedules, publishedSchedules);
		}

		@Override
		public final Descriptor<?>[] childSerializers() {
			Descriptor<Object>[] serializers = BuCurrentAgentScheduleSearchResponse.childSerializers;
			// Returns a new array each call, so the shared one is never handed out.
			return new Descriptor[]{serializers[0], serializers[1]};
		}

		static {
			GeneratedDescriptor builder = new GeneratedDescriptor("com.daldario.cloud.models.BuCurrentAgentScheduleSearchResponse", INSTANCE, 2);
			// Both elements get the false flag, matching the constructor's check that both were
			// seen.
			builder.addElement("agentSchedules", false);
			builder.addElement("publishedSchedules", false);
			descriptor = builder;
		}
	}

	static {

		// Each item serializer is wrapped for a list. Positions match element indices 0 and 1.
		childSerializers = new Descriptor[]{new ElementListSerializer(BuAgentScheduleSearchResponse.Serializer.INSTANCE), new ElementListSerializer(PublishedSchedule.Serializer.INSTANCE)};
	}

	public BuCurrentAgentScheduleSearchResponse(int seenMask, List agentSchedules, List publishedSchedules) {
		super();
		// If either field is missing, statusApproved reports it. If that returns, throw null
		// raises NullPointerException, so construction never completes.
		if ((seenMask & 3) != 3) {
			StringResourceHolder.statusApproved(seenMask, 3, Serializer.INSTANCE.getDescriptor());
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
			if (!RuntimeChecks.areEqual(this.agentSchedules, response.agentSchedules)) {
				return false;
			} else {
				return RuntimeChecks.areEqual(this.publishedSchedules, response.publishedSchedules);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Computes 31 times the first list's hash plus the second list's hash.
		int result = this.agentSchedules.hashCode();
		return result * 31 + this.publishedSchedules.hashCode();
	}

	@Override
	public final String toString() {
		return "BuCurrentAgentScheduleSearchResponse(agentSchedules=" + this.agentSchedules + ", publishedSchedules=" + this.publishedSchedules + ')';
	}
}
