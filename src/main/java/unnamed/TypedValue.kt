package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

/**
 * An enum value as the API sends it: a plain JSON string. A name this client does not know gives a
 * null value (the text stays in raw), so a newer server's values do not fail the whole response.
 */
@Serializable(with = TypedValueSerializer::class)
class TypedValue<T>(val value: T?, val raw: String? = null) {
    // A known value equals the same value however it was written; unknown ones compare by text.
    override fun equals(other: Any?): Boolean =
        other is TypedValue<*> && (if (value != null || other.value != null) value == other.value else raw == other.raw)

    override fun hashCode(): Int = value?.hashCode() ?: raw.hashCode()

    override fun toString(): String = "TypedValue(value=$value, raw=$raw)"
}

class TypedValueSerializer<T>(private val valueSerializer: KSerializer<T>) : KSerializer<TypedValue<T>> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("unnamed.TypedValue<" + valueSerializer.descriptor.serialName + ">", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TypedValue<T>) {
        val known = value.value
        if (known != null) encoder.encodeSerializableValue(valueSerializer, known) else encoder.encodeString(value.raw ?: "")
    }

    override fun deserialize(decoder: Decoder): TypedValue<T> {
        val text = decoder.decodeString()
        val known = try {
            Json.decodeFromJsonElement(valueSerializer, JsonPrimitive(text))
        } catch (e: SerializationException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
        return TypedValue(known, text)
    }
}
