/*
 * Base for type descriptors that hold a Jackson JavaType and TypeFactory, both null after the
 * no-argument constructor.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.lang.annotation.Annotation;

public abstract class TypeDescriptorBase implements IL0 {
    public final JavaType type;
    public final TypeFactory typeFactory;

    public TypeDescriptorBase() {
        this(null, null);
    }

    public TypeDescriptorBase(JavaType javaType, TypeFactory typeFactory) {
        this.type = javaType;
        this.typeFactory = typeFactory;
    }

    public static Class resolveEnumClass(Class cls) {
        Annotation[] annotations = Types.ANNOTATIONS;
        // An enum constant with a body is an anonymous subclass whose isEnum() is false, so its
        // superclass, the declared enum, is returned; other classes come back unchanged.
        if (Enum.class.isAssignableFrom(cls) && !cls.isEnum()) {
            return cls.getSuperclass();
        }
        return cls;
    }

    @Override
    public final String d() {
        return e(this.type.y, null);
    }
}
