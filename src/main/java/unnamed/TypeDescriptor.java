/*
 * Generic contract describing a type: its names, type arguments, members, nullability, raw type,
 * assignability and an instance check. Companion points at the TypeConstants singleton. That
 * singleton builds two type tokens once, at class initialization, from class references obtained
 * through ClassReflection.factory.
 */
package unnamed;

import java.util.List;

public interface TypeDescriptor<T> {

    public static final TypeDescriptor.TypeConstants Companion = TypeDescriptor.TypeConstants.INSTANCE;

    String getSimpleName();

    TypeDescriptor<?>[] getArguments();

    String getQualifiedName();

    List<TypeDescriptor<?>> getMembers();

    boolean isNullable();

    TypeDescriptor<T> getRawType2();

    boolean isAssignableFrom(TypeDescriptor<?> type);

    boolean isInstance();

    public static final class TypeConstants {

        public static final TypeDescriptor.TypeConstants INSTANCE;
        public static final TypeConstant ANY_CLASS;
        public static final TypeConstant OBJECT_CLASS;

        static {
            // INSTANCE is assigned before the tokens are built, within the same static
            // initializer.
            TypeConstants instance = new TypeConstants();
            INSTANCE = instance;
            ClassReferenceFactory factory = ClassReflection.factory;
            // Despite its name, ANY_CLASS wraps the class reference for KotlinUnit, not Any.
            ANY_CLASS = TypeTokens.forClass(factory.classReference(KotlinUnit.class));
            OBJECT_CLASS = TypeTokens.forClass(factory.classReference(Object.class));
        }
    }
}
