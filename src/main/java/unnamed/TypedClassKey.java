/*
 * Hash key built from either a raw Class or a Jackson JavaType, each paired with a typed flag.
 * Constructors precompute hashValue, so hashCode is a field read. The flag shifts the hash so
 * typed and untyped keys for one target differ: for a class the hash is name.hashCode()+1 when
 * typed, and for a JavaType it is type.hashCode()-2 when typed and -1 otherwise. Equals requires
 * the exact class TypedClassKey and the same flag.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

public final class TypedClassKey {
    public JavaType javaType;
    public int hashValue;
    public Class<?> keyClass;
    public boolean isTyped;

    public TypedClassKey() {
    }

    public TypedClassKey(Class<?> cls, boolean typed) {
        keyClass = cls;
        javaType = null;
        isTyped = typed;
        hashValue = typed ? cls.getName().hashCode() + 1 : cls.getName().hashCode();
    }

    public TypedClassKey(JavaType type, boolean typed) {
        javaType = type;
        keyClass = null;
        isTyped = typed;
        hashValue = typed ? type.hashCode() - 2 : type.hashCode() - 1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (o.getClass() != TypedClassKey.class) {
            return false;
        }
        TypedClassKey other = (TypedClassKey) o;
        if (other.isTyped == isTyped) {
            Class<?> rawClass = keyClass;
            // The branch follows this key's kind: a class key matches only the identical Class
            // object, so it never equals a JavaType key, whose keyClass is null.
            if (rawClass != null) {
                return other.keyClass == rawClass ? true : result;
            }
            return javaType.equals(other.javaType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hashValue;
    }

    @Override
    public final String toString() {
        boolean typed = isTyped;
        Class<?> rawClass = keyClass;
        if (rawClass != null) {
            return "{class: " + rawClass.getName() + ", typed? " + typed + "}";
        }
        return "{type: " + javaType + ", typed? " + typed + "}";
    }
}
