/*
 * Represents an array type over any reflected component type, such as a parameterized List, for
 * code that builds Type objects by hand.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        Intrinsics.checkNotNullParameter(type, "elementType");
        this.componentType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any GenericArrayType with an equal component type counts as equal, not only instances of
        // this class; hashCode uses the same component so equal values hash alike.
        if (obj instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) obj).getGenericComponentType();
            if (Intrinsics.areEqual(this.componentType, genericComponentType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String getTypeName() {
        // Example: a component named java.util.List<java.lang.String> yields
        // java.util.List<java.lang.String>[].
        return this.componentType.getTypeName() + "[]";
    }

    public final int hashCode() {
        return this.componentType.hashCode();
    }

    public final String toString() {
        return getTypeName();
    }
}
