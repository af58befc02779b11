package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializable;

public final class RawValue implements JsonSerializable {
    public String value;

    /**
     * A null value is written as the text "null" through String.valueOf.
     */
    @Override final public void serialize(JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        String value = this.value;
        if((Object) value instanceof JsonSerializable) {
            ((JsonSerializable)(Object)value).serialize(jsonGenerator, serializerProvider);
        }
        else if((Object) value instanceof SerializableString) {
            jsonGenerator.f0((SerializableString)(Object)value);
        }
        else {
            jsonGenerator.g0(String.valueOf(value));
        }
    }

    @Override final public void serializeWithType(JsonGenerator jsonGenerator, SerializerProvider serializerProvider, TypeSerializer typeSerializer) {
        String value = this.value;
        if((Object) value instanceof JsonSerializable) {
            ((JsonSerializable)(Object)value).serializeWithType(jsonGenerator, serializerProvider, typeSerializer);
        }
        else if((Object) value instanceof SerializableString) {
            this.serialize(jsonGenerator, serializerProvider);
        }
    }

    /**
     * Equality and hash depend only on value. Two null values are equal and hash to 0.
     */
    @Override final public boolean equals(Object thatObj) {
        return this == thatObj ||
               (thatObj instanceof RawValue other &&
               (this.value == other.value ||
               (this.value != null && this.value.equals(other.value))));
    }

    @Override final public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override final public String toString() {
        // This reports the type of value from ClassUtil.f, not its contents.
        return TextConcat.concat("[RawValue of type ", ClassUtil.f(this.value), "]");
    }
}
