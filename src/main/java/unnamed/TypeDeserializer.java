/*
 * Abstract base for polymorphic Jackson deserialization. Subclasses read a typed value from
 * scalar, object, array or any token and describe their type id handling. deserializeNatural maps
 * a bare JSON scalar straight to a Java value when the target type accepts it.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;

import java.io.IOException;

public abstract class TypeDeserializer {

    public abstract Object deserializeTypedFromScalar(JsonParser jp, DeserializationContext ctxt);

    public abstract Object deserializeTypedFromObject(JsonParser jp, DeserializationContext ctxt);

    public abstract Object deserializeTypedFromArray(JsonParser jp, DeserializationContext ctxt);

    public abstract Object deserializeTypedFromAny(JsonParser jp, DeserializationContext ctxt);

    public abstract String getPropertyName();

    public abstract TypeDeserializer forProperty(BeanProperty beanProperty);

    public abstract TypeIdResolver getTypeIdResolver();

    public abstract JsonTypeInfo.As getTypeInclusion();

    public abstract Class<?> getDefaultImpl();

    /**
     * A default implementation exists exactly when getDefaultImpl returns a non-null class.
     */
    public boolean hasDefaultImpl() {
        return getDefaultImpl() != null;
    }

    /**
     * Returns null for a missing current token, for any other token kind, or when the target type
     * cannot hold the natural Java type. For example, a JSON 5 with target Object gives Integer 5,
     * but with target Long it gives null, since Long is not assignable from Integer.
     */
    public static Object deserializeNatural(JsonParser jp, JavaType baseType) throws IOException {
        Class<?> targetType = baseType.getRawClass();
        JsonToken token = jp.currentToken();
        Object result = null;
        
        if (token != null) {
            // Token ordinals: 7 string, 8 integer, 9 floating point, 10 true, 11 false
            switch (token.ordinal()) {
                case 7:
                    if (targetType.isAssignableFrom(String.class)) {
                        result = jp.getText();
                    }
                    break;
                case 8:
                    // getIntValue is used for every integer token, so a value beyond int range
                    // fails in the parser rather than widening to long.
                    if (targetType.isAssignableFrom(Integer.class)) {
                        result = jp.getIntValue();
                    }
                    break;
                case 9:
                    if (targetType.isAssignableFrom(Double.class)) {
                        result = jp.getDoubleValue();
                    }
                    break;
                case 10:
                    if (targetType.isAssignableFrom(Boolean.class)) {
                        result = true;
                    }
                    break;
                case 11:
                    if (targetType.isAssignableFrom(Boolean.class)) {
                        result = false;
                    }
                    break;
                default:
                    break;
            }
        }
        
        return result;
    }
}
