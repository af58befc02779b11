/*
 * Holds one event payload of six nullable fields together with its kotlinx.serialization
 * serializer. Deserialization reads elements in any order into locals, records each one seen as a
 * bit in a mask, and passes the mask to the bitmask constructor, which keeps only seen values and
 * nulls the rest. Serialization writes each non-null field, and null ones only when the encoder
 * asks for defaults. The descriptor's element order, the element indexes, the mask bits and the
 * childSerializers slots all line up one to one.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

import com.daldario.cloud.models.TimeOffBalanceJobReference;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final
class EventData
{

	/**
	 * Gives Java callers the generated serializer through Companion.serializer().
	 */
	public static final @NotNull EventData.Companion Companion = new EventData.Companion();

	public final @Nullable String id;
	public final @Nullable TimeOffBalanceJobReference.Status status;
	public final @Nullable List<TimeOffBalanceNotificationResponse> entities;
	public final @Nullable AdherenceExplanationNotificationResponse adherenceExplanation;
	public final @Nullable WfmKafkaErrorInfo error;
	public final @Nullable String message;

	/**
	 * Indexed by element number; only status and entities have entries, and the null slots belong
	 * to elements whose serializer is named directly at each use.
	 */
	public static final KSerializer[] childSerializers = new KSerializer[]{
			null,
			TimeOffBalanceJobReference.Status.Companion.serializer(),
			new ArrayListSerializer( TimeOffBalanceNotificationResponse.TimeOffBalanceNotificationResponseSerializer.INSTANCE ),
			null,
			null,
			null
	};

	/**
	 * Constructor used by the deserializer: bit i of seen1 tells whether element i was read, 1 for
	 * id up to 32 for message; e.g. seen1 = 5 keeps id and entities and sets the other four to
	 * null even when non-null arguments are passed.
	 */
	public
	EventData( int seen1,
			   String id,
			   TimeOffBalanceJobReference.Status status,
			   List entities,
			   AdherenceExplanationNotificationResponse adherenceExplanation,
			   WfmKafkaErrorInfo error,
			   String message )
	{
		// Each field takes its argument only when its bit is set; the same test repeats with the
		// bits 1, 2, 4, 8, 16 and 32.
		if ( (seen1 & 1) == 0 )
		{
			this.id = null;
		}
		else
		{
			this.id = id;
		}

		if ( (seen1 & 2) == 0 )
		{
			this.status = null;
		}
		else
		{
			this.status = status;
		}

		if ( (seen1 & 4) == 0 )
		{
			this.entities = null;
		}
		else
		{
			this.entities = entities;
		}

		if ( (seen1 & 8) == 0 )
		{
			this.adherenceExplanation = null;
		}
		else
		{
			this.adherenceExplanation = adherenceExplanation;
		}

		if ( (seen1 & 16) == 0 )
		{
			this.error = null;
		}
		else
		{
			this.error = error;
		}

		if ( (seen1 & 32) == 0 )
		{
			this.message = null;
		}
		else
		{
			this.message = message;
		}
	}

	/**
	 * Gives the same result as the bitmask constructor with no bits set: every field null.
	 */
	public EventData()
	{
		this.id = null;
		this.status = null;
		this.entities = null;
		this.adherenceExplanation = null;
		this.error = null;
		this.message = null;
	}

	@Override
	public @NotNull String toString()
	{
		return "EventData(id=" + this.id + ", status=" + this.status + ", entities=" + this.entities + ", adherenceExplanation=" + this.adherenceExplanation + ", error=" + this.error + ", message=" + this.message + ")";
	}

	@Override
	public int hashCode()
	{
		// Combines the fields in declaration order with factor 31, counting null as 0, so objects
		// that equals treats as equal hash alike.
		int result = this.id == null ? 0 : this.id.hashCode();
		result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
		result = result * 31 + (this.entities == null ? 0 : this.entities.hashCode());
		result = result * 31 + (this.adherenceExplanation == null ? 0 : this.adherenceExplanation.hashCode());
		result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
		result = result * 31 + (this.message == null ? 0 : this.message.hashCode());

		return result;
	}

	@Override
	public boolean equals(@Nullable Object other)
	{
		// Compares field by field in declaration order and returns false at the first difference.
		if (this == other) {
			return true;
		} else if ( !(other instanceof EventData) ){
			return false;
		} else {
			EventData otherEventData = (EventData) other;

			if (!Intrinsics.areEqual(this.id, otherEventData.id)) {
				return false;
			} else if (this.status != otherEventData.status) {
				return false;
			} else if (!Intrinsics.areEqual(this.entities, otherEventData.entities)) {
				return false;
			} else if (!Intrinsics.areEqual(this.adherenceExplanation, otherEventData.adherenceExplanation)) {
				return false;
			} else if (!Intrinsics.areEqual(this.error, otherEventData.error)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.message, otherEventData.message);
			}
		}
	}

	public static final class Companion
	{
		public final @NotNull KSerializer<EventData> serializer()
		{
			return EventData.EventDataSerializer.INSTANCE;
		}
	}

	/**
	 * A stateless single instance, reached through INSTANCE and Companion.serializer(); its only
	 * state is the static descriptor, built once.
	 */
	public static final class EventDataSerializer implements GeneratedSerializer
	{
		@Override
		public KSerializer<?>[] typeParametersSerializers() {
		    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		/**
		 * Declared before the static block so INSTANCE is already set when the block passes it to
		 * the descriptor builder.
		 */
		public static final @NotNull EventData.EventDataSerializer INSTANCE = new EventData.EventDataSerializer();
		private static final @NotNull SerialDescriptor descriptor;

		static
		{
			// Element names and their order must stay in step with the indexes in serialize and deserialize and with
			// the constructor's bits. The true flag marks each element optional.
			PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor( "com.daldario.tempo.data.entities.EventData", INSTANCE, 6 );
			builder.addElement( "id", true );
			builder.addElement( "status", true );
			builder.addElement( "entities", true );
			builder.addElement( "adherenceExplanation", true );
			builder.addElement( "error", true );
			builder.addElement( "message", true );
			descriptor = builder;
		}

		@Override
		public @NotNull SerialDescriptor getDescriptor()
		{
			return descriptor;
		}

		@Override
		public void serialize( @NotNull Encoder encoder, @NotNull Object value )
		{
			EventData self = (EventData) value;
			SerialDescriptor serialDesc = descriptor;
			// Every element write must fall between beginStructure and the endStructure call at
			// the end.
			CompositeEncoder output = encoder.beginStructure( serialDesc );
			// A null field is written only when the encoder asks for defaults; a non-null
			// field is always written.
			if ( output.shouldEncodeElementDefault( serialDesc, 0 ) || self.id != null )
			{
				output.encodeNullableSerializableElement( serialDesc, 0, StringSerializer.INSTANCE, self.id );
			}

			KSerializer[] serializers = EventData.childSerializers;
			if ( output.shouldEncodeElementDefault( serialDesc, 1 ) || self.status != null )
			{
				// serializers[1] must match element index 1; shifting either the array or the
				// descriptor order would pair a field with the wrong serializer.
				output.encodeNullableSerializableElement( serialDesc, 1, serializers[1], self.status );
			}

			if ( output.shouldEncodeElementDefault( serialDesc, 2 ) || self.entities != null )
			{
				output.encodeNullableSerializableElement( serialDesc, 2, serializers[2], self.entities );
			}

			if ( output.shouldEncodeElementDefault( serialDesc, 3 ) || self.adherenceExplanation != null )
			{
				output.encodeNullableSerializableElement( serialDesc, 3, AdherenceExplanationNotificationResponse.Serializer.INSTANCE, self.adherenceExplanation );
			}

			if ( output.shouldEncodeElementDefault( serialDesc, 4 ) || self.error != null )
			{
				output.encodeNullableSerializableElement( serialDesc, 4, WfmKafkaErrorInfo.WfmKafkaErrorInfoSerializer.INSTANCE, self.error );
			}

			if ( output.shouldEncodeElementDefault( serialDesc, 5 ) || self.message != null )
			{
				output.encodeNullableSerializableElement( serialDesc, 5, StringSerializer.INSTANCE, self.message );
			}

			output.endStructure( serialDesc );
		}

		@Override
		public @NotNull Object deserialize( @NotNull Decoder decoder )
		{
			SerialDescriptor serialDesc = descriptor;
			CompositeDecoder input = decoder.beginStructure( serialDesc );
			KSerializer[] serializers = EventData.childSerializers;
			// Bit mask of the elements read so far, handed to the constructor so that unread
			// fields stay null.
			int seen = 0;
			String id = null;
			TimeOffBalanceJobReference.Status status = null;
			List entities = null;
			AdherenceExplanationNotificationResponse adherenceExplanation = null;
			WfmKafkaErrorInfo error = null;
			String message = null;
			boolean reading = true;

			// Loops until decodeElementIndex returns -1, the end-of-structure signal; indexes may
			// come in any order or repeat, and a repeat replaces the earlier value.
			while ( reading )
			{
				int index = input.decodeElementIndex( serialDesc );
				switch ( index )
				{
					case -1:
						reading = false;
						break;
					case 0:
						// The current local is passed as the previous value, which the decoder may
						// merge with or replace.
						id = (String) input.decodeNullableSerializableElement( serialDesc, 0, StringSerializer.INSTANCE, id );
						seen |= 1;
						break;
					case 1:
						status = (TimeOffBalanceJobReference.Status) input.decodeNullableSerializableElement( serialDesc, 1, serializers[1], status );
						seen |= 2;
						break;
					case 2:
						entities = (List) input.decodeNullableSerializableElement( serialDesc, 2, serializers[2], entities );
						seen |= 4;
						break;
					case 3:
						adherenceExplanation = (AdherenceExplanationNotificationResponse) input.decodeNullableSerializableElement( serialDesc, 3, AdherenceExplanationNotificationResponse.Serializer.INSTANCE, adherenceExplanation );
						seen |= 8;
						break;
					case 4:
						error = (WfmKafkaErrorInfo) input.decodeNullableSerializableElement( serialDesc, 4, WfmKafkaErrorInfo.WfmKafkaErrorInfoSerializer.INSTANCE, error );
						seen |= 16;
						break;
					case 5:
						message = (String) input.decodeNullableSerializableElement( serialDesc, 5, StringSerializer.INSTANCE, message );
						seen |= 32;
						break;
					default:
						// An index outside 0 to 5 doesn't match this descriptor, so decoding stops
						// with UnknownFieldException.
						throw new UnknownFieldException( index );
				}
			}

			// Closes the structure opened by beginStructure, then builds the object from the
			// locals and the mask.
			input.endStructure( serialDesc );
			return new EventData( seen, id, status, entities, adherenceExplanation, error, message );
		}

		/**
		 * Returns a serializer for each of the six elements in descriptor order, each wrapped as
		 * nullable because any field may be null.
		 */
		@Override
		public KSerializer<?>[] childSerializers()
		{
			KSerializer[] serializers = EventData.childSerializers;
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[]{BuiltinSerializersKt.getNullable( stringSerializer ), BuiltinSerializersKt.getNullable( serializers[1] ), BuiltinSerializersKt.getNullable( serializers[2] ), BuiltinSerializersKt.getNullable( AdherenceExplanationNotificationResponse.Serializer.INSTANCE ), BuiltinSerializersKt.getNullable( WfmKafkaErrorInfo.WfmKafkaErrorInfoSerializer.INSTANCE ), BuiltinSerializersKt.getNullable( stringSerializer )};
		}
	}
}
