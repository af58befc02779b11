/*
 * Carries an agent's week start date, a pattern list of nullable integers, per-week possible work
 * shift lists, a scheduler interval length in minutes and a time zone string. All five fields are
 * required. kotlinx.serialization handles the type through a nested singleton serializer.
 * serialize writes elements 0 to 4 in descriptor order. deserialize accepts them in any order and
 * sets one bit per element, so the constructor can reject a payload that lacks any of them. The
 * two list serializers are built once in the outer static block and shared through
 * childSerializers, while the date, int and string elements use library serializers directly.
 */
package com.daldario.cloud.models;

import unnamed.HashUtils;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.datetime.serializers.LocalDateIso8601Serializer;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AgentPossibleWorkShiftsResponse {
	public static final AgentPossibleWorkShiftsResponseCompanion Companion = new AgentPossibleWorkShiftsResponseCompanion();
	/**
	 * Indexed like the descriptor, but only slots 1 and 2 (the two lists) are filled. The null
	 * slots belong to elements whose fixed serializers are named inline at each call.
	 */
	public static final KSerializer<Object>[] childSerializers;
	/**
	 * Entries may be null on input because the element serializer is wrapped as nullable, even
	 * though the declared type is List<Integer>.
	 */
	public final List<Integer> pattern;
	public final int schedulerIntervalLengthMinutes;
	public final String timeZone;
	public final LocalDate weekStartDate;
	public final List<PossibleWorkShiftsForWeek> weeklyPossibleWorkShifts;

	/**
	 * The parameter order after the bitmask follows descriptor indices 0 to 4, not field
	 * declaration order. For example, a payload missing timeZone gives bitmask 0x0F = 15; 15 &
	 * 0x1F = 15, not 31, so the missing-field exception is raised.
	 */
	public AgentPossibleWorkShiftsResponse(int bitmask, LocalDate weekStartDate, List pattern, List weeklyPossibleWorkShifts, int schedulerIntervalLengthMinutes, String timeZone) {
		// all five fields are required, one bit each
		if (31 != (bitmask & 0x1F)) {
			PluginExceptionsKt.throwMissingFieldException(bitmask, 0x1F, AgentPossibleWorkShiftsResponseSerializer.INSTANCE.getDescriptor());
			// If the call above returns, throw null raises a NullPointerException, so no instance
			// is built with a field missing.
			throw null;
		}
		this.weekStartDate = weekStartDate;
		this.pattern = pattern;
		this.weeklyPossibleWorkShifts = weeklyPossibleWorkShifts;
		this.schedulerIntervalLengthMinutes = schedulerIntervalLengthMinutes;
		this.timeZone = timeZone;
	}

	public boolean equals(Object other) {
		if (this == other) {
            return true;
        }
        if (!(other instanceof AgentPossibleWorkShiftsResponse)) {
            return false;
        }

        AgentPossibleWorkShiftsResponse response = (AgentPossibleWorkShiftsResponse) other;
        if (!Intrinsics.areEqual(this.weekStartDate, response.weekStartDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pattern, response.pattern)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weeklyPossibleWorkShifts, response.weeklyPossibleWorkShifts)) {
            return false;
        }
        // The int is compared directly. The other fields go through Intrinsics.areEqual, which
        // also counts two nulls as equal.
        if (this.schedulerIntervalLengthMinutes != response.schedulerIntervalLengthMinutes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeZone, response.timeZone)) {
            return false;
        }

        return true;
	}

	public int hashCode() {
		// Folds the fields in the order equals compares them, passing 31 as the multiplier to each
		// HashUtils step and adding timeZone's hash last.
		int hash = HashUtils.combine(HashUtils.combine(this.weekStartDate.hashCode()
            * 31, 31, this.pattern), 31, this.weeklyPossibleWorkShifts);
        hash = HashUtils.combineInt(this.schedulerIntervalLengthMinutes, hash, 31);
        return hash + this.timeZone.hashCode();
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AgentPossibleWorkShiftsResponse(weekStartDate=");
		builder.append(this.weekStartDate);
		builder.append(", pattern=");
		builder.append(this.pattern);
		builder.append(", weeklyPossibleWorkShifts=");
		builder.append(this.weeklyPossibleWorkShifts);
		builder.append(", schedulerIntervalLengthMinutes=");
		builder.append(this.schedulerIntervalLengthMinutes);
		builder.append(", timeZone=");
		return builder.append(this.timeZone).append(")").toString();
	}

	public static final class AgentPossibleWorkShiftsResponseCompanion {
		public final KSerializer<AgentPossibleWorkShiftsResponse> serializer() {
			return AgentPossibleWorkShiftsResponseSerializer.INSTANCE;
		}
	}
	public static final class AgentPossibleWorkShiftsResponseSerializer implements GeneratedSerializer {

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
		public static final AgentPossibleWorkShiftsResponseSerializer INSTANCE;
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
			// The date goes through the ISO-8601 LocalDate serializer, so it is written in that
			// text form rather than as separate fields.
			output.encodeSerializableElement(desc, 0, LocalDateIso8601Serializer.INSTANCE, ((AgentPossibleWorkShiftsResponse) value).weekStartDate);
			output.encodeSerializableElement(desc, 1, childSerializers[1], ((AgentPossibleWorkShiftsResponse) value).pattern);
			output.encodeSerializableElement(desc, 2, childSerializers[2], ((AgentPossibleWorkShiftsResponse) value).weeklyPossibleWorkShifts);
			// The int and string elements use the encoder's primitive methods rather than an entry
			// from childSerializers, which is why those slots hold null.
			output.encodeIntElement(desc, 3, ((AgentPossibleWorkShiftsResponse) value).schedulerIntervalLengthMinutes);
			output.encodeStringElement(desc, 4, ((AgentPossibleWorkShiftsResponse) value).timeZone);
			output.endStructure(desc);
		}

		@Override
		public Object deserialize(Decoder decoder) {
			SerialDescriptor desc = descriptor;
			CompositeDecoder input = decoder.beginStructure(desc);
			KSerializer<Object>[] childSerializers = AgentPossibleWorkShiftsResponse.childSerializers;
            int bitmask = 0;
			boolean loop = true;
			// These defaults are only placeholders. If an element never arrives, its bit stays
			// clear and the constructor throws before the placeholder is stored.
			int schedulerIntervalLengthMinutes = 0;
			LocalDate weekStartDate = null;
			List pattern = null;
			List weeklyPossibleWorkShifts = null;
			String timeZone = null;
			while (loop) {
				// The decoder reports element indices in input order. -1 ends the loop, and any
				// index outside 0 to 4 raises UnknownFieldException.
				int index = input.decodeElementIndex(desc);
				if (index == -1) loop = false;
				else {
					// Each branch reads one element and ORs in its bit: 0x1 date, 0x2 pattern, 0x4
					// weekly shifts, 0x8 interval length, 0x10 timeZone. A repeated key overwrites
					// the value and leaves its bit set.
					int ai;
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								if (index != 3) {
									if (index == 4) {
										timeZone = (String) input.decodeStringElement(desc, 4);
										ai = bitmask | 0x10;
									} else throw new UnknownFieldException(index);
								} else {
									schedulerIntervalLengthMinutes = (int) input.decodeIntElement(desc, 3);
									ai = bitmask | 0x8;
								}
							} else {
								// The list read so far is handed back as the previous value for
								// the list decoder.
								weeklyPossibleWorkShifts = (List) input.decodeSerializableElement(desc, 2, childSerializers[2], weeklyPossibleWorkShifts);
								ai = bitmask | 0x4;
							}
						} else {
							pattern = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], pattern);
							ai = bitmask | 0x2;
						}
					} else {
						weekStartDate = (LocalDate) input.decodeSerializableElement(desc, 0, LocalDateIso8601Serializer.INSTANCE, weekStartDate);
						ai = bitmask | 0x1;
					}
					bitmask = ai;
				}
			}
			input.endStructure(desc);
			return new AgentPossibleWorkShiftsResponse(bitmask, weekStartDate, pattern, weeklyPossibleWorkShifts, schedulerIntervalLengthMinutes, timeZone);
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			KSerializer<Object>[] childSerializers = AgentPossibleWorkShiftsResponse.childSerializers;
			// Returned in descriptor order, with fixed serializers filling the slots that the
			// shared array leaves null. All five must line up with indices 0 to 4.
			return new KSerializer[]{LocalDateIso8601Serializer.INSTANCE, childSerializers[1], childSerializers[2], IntSerializer.INSTANCE, StringSerializer.INSTANCE};
		}
		static {
			AgentPossibleWorkShiftsResponseSerializer serializer = new AgentPossibleWorkShiftsResponseSerializer();
			INSTANCE = serializer;
			// The count 5 must equal the number of addElement calls, and their order fixes the
			// indices used in serialize and deserialize. Every element is flagged false, that is,
			// required.
			PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.daldario.cloud.models.AgentPossibleWorkShiftsResponse", serializer, 5);
			builder.addElement("weekStartDate", false);
			builder.addElement("pattern", false);
			builder.addElement("weeklyPossibleWorkShifts", false);
			builder.addElement("schedulerIntervalLengthMinutes", false);
			builder.addElement("timeZone", false);
			descriptor = builder;
		}
	}
	static {
		// Runs when the outer class initializes. The shifts list wraps the nested
		// PossibleWorkShiftsForWeek serializer instance directly, and the pattern list wraps a
		// nullable int serializer.
		childSerializers = new KSerializer[]{null, new ArrayListSerializer(BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)), new ArrayListSerializer(PossibleWorkShiftsForWeek.PossibleWorkShiftsForWeekSerializer.INSTANCE), null, null};
	}
}
