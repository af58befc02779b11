package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

/**
 * Jackson type serializer that uses wrapper-object inclusion: each value is nested inside an
 * object keyed by its type id.
 */
public final class WrapperTypeSerializer extends TypeIdSerializer {
    public WrapperTypeSerializer(TypeIdResolver idRes, BeanProperty property) {
        super(idRes, property);
    }

    @Override
    public final JsonTypeInfo.As getTypeInclusion() {
        return JsonTypeInfo.As.WRAPPER_OBJECT;
    }

    @Override
    public final TypeSerializer forProperty(BeanProperty property) {
        // Reuses this instance when the property is the same object, compared by reference.
        // Otherwise builds a new serializer with the same resolver, bound to the given property.
        return this.property == property ? this : new WrapperTypeSerializer(this.typeIdResolver, property);
    }
}
