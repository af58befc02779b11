/*
 * Jackson-serializable holder whose string is written verbatim as raw JSON, without quotes or
 * escaping. Equality and hash code depend only on the string, and a null string is handled on both
 * sides.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.databind.JsonSerializable;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.util.ClassUtil;
import java.io.IOException;

public final class RawValue implements JsonSerializable {
    public String value;

    @Override final public void serialize(JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        String value = this.value;
        if((Object) value instanceof JsonSerializable) {
            ((JsonSerializable)(Object)value).serialize(jsonGenerator, serializerProvider);
        }
        else if((Object) value instanceof SerializableString) {
            jsonGenerator.writeRawValue((SerializableString)(Object)value);
        }
        else {
            // String.valueOf turns a null value into the text null, so an empty holder writes the
            // JSON literal null. A value of [1,2] is emitted as that array, not as a quoted
            // string.
            jsonGenerator.writeRawValue(String.valueOf(value));
        }
    }

    /**
     * No type id is written, because every path falls through to serialize, so polymorphic typing
     * adds nothing around the raw text.
     */
    @Override final public void serializeWithType(JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) throws IOException {
        String value = this.value;
        if((Object) value instanceof JsonSerializable) {
            ((JsonSerializable)(Object)value).serializeWithType(jsonGenerator, serializerProvider, typeSerializer);
        }
        else if((Object) value instanceof SerializableString) {
            this.serialize(jsonGenerator, serializerProvider);
        }
        else {
            this.serialize(jsonGenerator, serializerProvider);
        }
    }

    @Override final public boolean equals(Object thatObj) {
        return this == thatObj ||
               (thatObj instanceof RawValue other &&
               (this.value == other.value ||
               (this.value != null && this.value.equals(other.value))));
    }

    @Override final public int hashCode() {
        // Null maps to 0, which matches equals, where two null values compare equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override final public String toString() {
        // This reports the type of value from ClassUtil.classNameOf, not its contents.
        return "[RawValue of type " + ClassUtil.classNameOf(this.value) + "]";
    }
}
