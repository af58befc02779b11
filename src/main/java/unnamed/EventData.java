package unnamed;

import com.daldario.cloud.models.TimeOffBalanceJobReference;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Serializable payload whose six properties are all optional and default to null.
 */
@cw0
public final
class EventData
{

	public static final @NotNull EventData.Companion Companion = new EventData.Companion();

	public final @Nullable String id;
	public final @Nullable TimeOffBalanceJobReference.Status status;
	public final @Nullable List<TimeOffBalanceNotificationResponse> entities;
	public final @Nullable AdherenceExplanationNotificationResponse adherenceExplanation;
	public final @Nullable WfmKafkaErrorInfo error;
	public final @Nullable String message;

	/**
	 * Slots line up with element indexes 0 to 5. A null slot marks a property whose serializer is
	 * named directly in encode and decode.
	 */
	public static final OW[] childSerializers = new OW[]{
			null,
			TimeOffBalanceJobReference.Status.Companion.serializer(),
			new s8( TimeOffBalanceNotificationResponse.TimeOffBalanceNotificationResponseSerializer.INSTANCE ),
			null,
			null,
			null
	};

	/**
	 * seen1 is a presence bitmask in which bit i stands for element i. A clear bit forces the
	 * field to null whatever argument is passed. For example, seen1 = 5 keeps only id and
	 * entities.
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
	 * Equivalent to decoding an empty object: every field is null.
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
		// Null fields contribute 0. Any field added here must also be added to equals.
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
		if (this == other) {
			return true;
		} else if ( !(other instanceof EventData) ){
			return false;
		} else {
			EventData otherEventData = (EventData) other;

			if (!wT.a(this.id, otherEventData.id)) {
				return false;
			} else if (this.status != otherEventData.status) {
				return false;
			} else if (!wT.a(this.entities, otherEventData.entities)) {
				return false;
			} else if (!wT.a(this.adherenceExplanation, otherEventData.adherenceExplanation)) {
				return false;
			} else if (!wT.a(this.error, otherEventData.error)) {
				return false;
			} else {
				return wT.a(this.message, otherEventData.message);
			}
		}
	}

	public static final class Companion
	{
		public final @NotNull OW<EventData> serializer()
		{
			return EventData.EventDataSerializer.INSTANCE;
		}
	}

	@jy
	public static final class EventDataSerializer implements xM
	{
		public static final @NotNull EventData.EventDataSerializer INSTANCE = new EventData.EventDataSerializer();
		private static final @NotNull TypeMetadata descriptor;

		static
		{
			// Element names and their order must stay in step with the indexes in b and c and with
			// the constructor's bits. The true flag marks each element optional.
			SerialDescriptorBuilder builder = new SerialDescriptorBuilder( "com.daldario.tempo.data.entities.EventData", INSTANCE, 6 );
			builder.addElement( "id", true );
			builder.addElement( "status", true );
			builder.addElement( "entities", true );
			builder.addElement( "adherenceExplanation", true );
			builder.addElement( "error", true );
			builder.addElement( "message", true );
			descriptor = builder;
		}

		@Override
		public @NotNull TypeMetadata a()
		{
			return descriptor;
		}

		@Override
		public void b( @NotNull iE0 encoder, @NotNull Object value )
		{
			EventData self = (EventData) value;
			TypeMetadata serialDesc = descriptor;
			np output = encoder.h( serialDesc );
			// A null field is written only when output.c(serialDesc) returns true; a non-null
			// field is always written.
			if ( output.c( serialDesc ) || self.id != null )
			{
				output.y( serialDesc, 0, CE0.a, self.id );
			}

			OW[] serializers = EventData.childSerializers;
			if ( output.c( serialDesc ) || self.status != null )
			{
				output.y( serialDesc, 1, serializers[1], self.status );
			}

			if ( output.c( serialDesc ) || self.entities != null )
			{
				output.y( serialDesc, 2, serializers[2], self.entities );
			}

			if ( output.c( serialDesc ) || self.adherenceExplanation != null )
			{
				output.y( serialDesc, 3, AdherenceExplanationNotificationResponse.Serializer.descriptor, self.adherenceExplanation );
			}

			if ( output.c( serialDesc ) || self.error != null )
			{
				output.y( serialDesc, 4, WfmKafkaErrorInfo.WfmKafkaErrorInfoSerializer.INSTANCE, self.error );
			}

			if ( output.c( serialDesc ) || self.message != null )
			{
				output.y( serialDesc, 5, CE0.a, self.message );
			}

			output.g( serialDesc );
		}

		@Override
		public @NotNull Object c( @NotNull ew decoder )
		{
			TypeMetadata serialDesc = descriptor;
			lp input = decoder.h( serialDesc );
			OW[] serializers = EventData.childSerializers;
			int seen = 0;
			String id = null;
			TimeOffBalanceJobReference.Status status = null;
			List entities = null;
			AdherenceExplanationNotificationResponse adherenceExplanation = null;
			WfmKafkaErrorInfo error = null;
			String message = null;
			boolean reading = true;

			while ( reading )
			{
				// Index -1 ends the loop. Any index above 5 throws UnknownFieldException.
				int index = input.B( serialDesc );
				switch ( index )
				{
					case -1:
						reading = false;
						break;
					case 0:
						id = input.e0( serialDesc, 0, CE0.a, id );
						// Each case records its bit so the constructor can tell an absent field
						// from one read as null.
						seen |= 1;
						break;
					case 1:
						status = (TimeOffBalanceJobReference.Status) input.e0( serialDesc, 1, serializers[1], status );
						seen |= 2;
						break;
					case 2:
						entities = (List) input.e0( serialDesc, 2, serializers[2], entities );
						seen |= 4;
						break;
					case 3:
						adherenceExplanation = input.e0( serialDesc, 3, AdherenceExplanationNotificationResponse.Serializer.descriptor, adherenceExplanation );
						seen |= 8;
						break;
					case 4:
						error = input.e0( serialDesc, 4, WfmKafkaErrorInfo.WfmKafkaErrorInfoSerializer.INSTANCE, error );
						seen |= 16;
						break;
					case 5:
						message = input.e0( serialDesc, 5, CE0.a, message );
						seen |= 32;
						break;
					default:
						throw new UnknownFieldException( index );
				}
			}

			input.g( serialDesc );
			// The seen bits decide which decoded values survive into the instance.
			return new EventData( seen, id, status, entities, adherenceExplanation, error, message );
		}

		@Override
		public OW<?>[] d()
		{
			OW[] serializers = EventData.childSerializers;
			CE0 stringSerializer = CE0.a;
			// Order must match the element indexes 0 to 5.
			return new OW[]{kh.b( stringSerializer ), kh.b( serializers[1] ), kh.b( serializers[2] ), kh.b( AdherenceExplanationNotificationResponse.Serializer.descriptor ), kh.b( WfmKafkaErrorInfo.WfmKafkaErrorInfoSerializer.INSTANCE ), kh.b( stringSerializer )};
		}
	}
}
