/*
 * Holds an optional job reference and converts it to and from a structured format through
 * kotlinx.serialization. The companion hands out one shared serializer whose descriptor lists a
 * single optional element, "job", at index 0. serialize writes that element, and deserialize reads
 * it back while recording its presence in a bitmask. The two-argument constructor then uses that
 * bitmask to decide whether to keep the decoded value. equals, hashCode and toString look at job
 * alone.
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
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
public final class AdherenceExplanationAsyncResponse {
	/**
	 * The serialization library and callers find the serializer through this companion; it returns
	 * the shared INSTANCE rather than building a new one.
	 */
	public static final AdherenceExplanationAsyncResponseCompanion Companion = new AdherenceExplanationAsyncResponseCompanion();
	/**
	 * Null when the response carries no job, whether built with the no-argument constructor or
	 * decoded from input that omitted the field.
	 */
	public final AdherenceExplanationJobReference job;

	public AdherenceExplanationAsyncResponse() {
		this.job = null;
	}

	/**
	 * Called by the deserializer with the presence bitmask. For example, i = 1 keeps the passed
	 * job, while i = 0 stores null whatever value was passed.
	 */
	public AdherenceExplanationAsyncResponse(int i, AdherenceExplanationJobReference job) {
		// "job" is optional: a clear bit 0 means it was absent from the input
		if ((i & 1) == 0) {
			this.job = null;
		} else {
			this.job = job;
		}
	}

	public boolean equals(Object other) {
		if (this == other) {
            return true;
        }
        if (!(other instanceof AdherenceExplanationAsyncResponse)) {
            return false;
        }

        AdherenceExplanationAsyncResponse response = (AdherenceExplanationAsyncResponse) other;
        if (!Intrinsics.areEqual(this.job, response.job)) {
            return false;
        }

        return true;
	}

	public int hashCode() {
		// A null job hashes to 0, so two empty responses, which equals treats as equal, also share
		// a hash code.
		if (this.job == null) {
            return 0;
        }
        return this.job.hashCode();
	}

	public String toString() {
		return "AdherenceExplanationAsyncResponse(job=" + this.job + ")";
	}

	public static final class AdherenceExplanationAsyncResponseCompanion {
		public final KSerializer<AdherenceExplanationAsyncResponse> serializer() {
			return AdherenceExplanationAsyncResponseSerializer.INSTANCE;
		}
	}
	public static final class AdherenceExplanationAsyncResponseSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
		public static final AdherenceExplanationAsyncResponseSerializer INSTANCE;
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
			// the null default is only written when the encoder asks for defaults
			if (output.shouldEncodeElementDefault(desc, 0) || ((AdherenceExplanationAsyncResponse) value).job != null) {
				output.encodeNullableSerializableElement(desc, 0, AdherenceExplanationJobReference.Companion.serializer(), ((AdherenceExplanationAsyncResponse) value).job);
			}
			output.endStructure(desc);
		}

		@Override
		public Object deserialize(Decoder decoder) {
			SerialDescriptor desc = descriptor;
			// Elements are read in whatever order the decoder reports them. -1 ends the loop, and
			// any index other than 0 is rejected because the descriptor has one element.
			CompositeDecoder input = decoder.beginStructure(desc);
            int bitmask = 0;
			boolean loop = true;
			AdherenceExplanationJobReference job = null;
			while (loop) {
				int index = input.decodeElementIndex(desc);
				if (index != -1) {
					if (index != 0) throw new UnknownFieldException(index);
					// The value read so far is passed back as the previous value, so a repeated
					// "job" key replaces it; setting bit 0 again changes nothing.
					job = (AdherenceExplanationJobReference) input.decodeNullableSerializableElement(desc, 0, AdherenceExplanationJobReference.Companion.serializer(), job);
					bitmask |= 1;
				} else loop = false;
			}
			input.endStructure(desc);
			return new AdherenceExplanationAsyncResponse(bitmask, job);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Wrapped as nullable so an explicit null for job is accepted, matching the nullable
			// element read and written above.
			return new KSerializer[]{BuiltinSerializersKt.getNullable(AdherenceExplanationJobReference.Companion.serializer())};
		}
		static {
			AdherenceExplanationAsyncResponseSerializer serializer = new AdherenceExplanationAsyncResponseSerializer();
			INSTANCE = serializer;
			// The singleton is created first so the descriptor can refer back to it. The element
			// count 1 must match the addElement calls, and the true flag marks job as optional, in
			// line with its null default.
			PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.AdherenceExplanationAsyncResponse", serializer, 1);
			builder.addElement("job", true);
			descriptor = builder;
		}
	}
}
