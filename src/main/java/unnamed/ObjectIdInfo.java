/*
 * Holds Jackson object-id settings: the id type, the property name as a SerializedString, the id
 * generator, an optional deserializer and the alwaysAsId flag. create builds an instance from a
 * PropertyName and leaves the deserializer null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.io.SerializedString;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.PropertyName;

public final class ObjectIdInfo {
    /**
     * Passed through unchanged from create or the constructor; this class does not read it.
     */
    public final boolean alwaysAsId;
    public final JsonDeserializer<Object> deserializer;
    public final ObjectIdGenerator<?> generator;
    public final SerializedString name;
    public final JavaType type;

    public ObjectIdInfo(JavaType type, SerializedString serializedString, ObjectIdGenerator<?> objectIdGenerator,
                           JsonDeserializer<Object> deserializer, boolean alwaysAsId) {
        this.type = type;
        this.name = serializedString;
        this.generator = objectIdGenerator;
        this.deserializer = deserializer;
        this.alwaysAsId = alwaysAsId;
    }

    public static ObjectIdInfo create(JavaType type, PropertyName name,
                                      ObjectIdGenerator<?> objectIdGenerator, boolean alwaysAsId) {
        // A null PropertyName or a null simple name both yield a null name instead of failing.
        String simpleName = name == null ? null : name.getSimpleName();
        SerializedString serializedString = null;
        if (simpleName != null) {
            serializedString = new SerializedString(simpleName);
        }
        // Instances built through create never carry a deserializer.
        return new ObjectIdInfo(type, serializedString, objectIdGenerator, null, alwaysAsId);
    }
}
