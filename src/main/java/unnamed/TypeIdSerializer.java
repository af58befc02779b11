/*
 * Writes a polymorphic value's type id through a Jackson generator, resolving the id from the
 * value when the caller has not set one. A call to writeTypePrefix and a call to writeTypeSuffix
 * bracket each value and share one WritableTypeId. When no id can be resolved, the prefix opens a
 * bare object or array and records that no type wrapper was written.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import java.io.IOException;

public abstract class TypeIdSerializer extends TypeSerializer
{
    public final TypeIdResolver typeIdResolver;

    public final BeanProperty property;

    public TypeIdSerializer(TypeIdResolver idRes, BeanProperty property)
    {
        typeIdResolver = idRes;
        this.property = property;
    }

    @Override
    public String getPropertyName() {
        return null;
    }

    @Override
    public WritableTypeId writeTypePrefix(JsonGenerator g, WritableTypeId typeIdDef) throws IOException
    {
        // An id already set by the caller wins. Otherwise the declared value type, when present,
        // is passed so the resolver can take it into account, as in idFromValueAndType(value,
        // List.class).
        if (typeIdDef.id == null) {
            Object id = typeIdDef.forValue;
            Class<?> clazz = typeIdDef.forValueType;
            typeIdDef.id = (clazz == null) ? typeIdResolver.idFromValue(id)
                    : typeIdResolver.idFromValueAndType(id, clazz);
        }
        if(typeIdDef.id == null) {
            // no type id available: only open the value itself, without a wrapper
            typeIdDef.wrapperWritten = false;
            if (typeIdDef.valueShape == JsonToken.START_OBJECT) {
                g.writeStartObject(typeIdDef.forValue);
            } else if (typeIdDef.valueShape == JsonToken.START_ARRAY) {
                g.writeStartArray(typeIdDef.forValue);
            }
            return typeIdDef;
        }
        // The generator writes the id according to the inclusion style and value shape recorded in
        // typeIdDef.
        g.writeTypePrefix(typeIdDef);
        return typeIdDef;
    }

    @Override
    public WritableTypeId writeTypeSuffix(JsonGenerator g, WritableTypeId typeIdDef) throws IOException
    {
        if(typeIdDef == null) {
            if (typeIdDef.valueShape == JsonToken.START_OBJECT) {
                g.writeEndObject();
            } else if (typeIdDef.valueShape == JsonToken.START_ARRAY) {
                g.writeEndArray();
            }
            return typeIdDef;
        }
        // The generator reads wrapperWritten and the value shape set during the prefix to decide
        // what to close.
        g.writeTypeSuffix(typeIdDef);
        return typeIdDef;
    }
}
