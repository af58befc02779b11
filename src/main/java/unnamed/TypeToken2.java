/*
 * Base for type descriptors, giving them value equality and an assignability check. Two tokens of
 * the same class compare their Java types through TypeReference.typeEquality. Tokens of different
 * classes compare raw type, then type arguments unless both are nullable. hashCode and toString
 * use the Java type and the simple name, and they cast this to TypeReference, as same-class equals
 * also does, so every subclass must be one. isAssignableFrom recurses through type arguments and
 * members.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class TypeToken2<T> implements TypeDescriptor<T> {

    /**
     * Token for Object.class; a token equal to it accepts every type in isAssignableFrom.
     */
    public static final TypeConstant OBJECT_TOKEN;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TypeDescriptor)) {
            return false;
        } else if (this.getClass() == other.getClass()) {
            TypeDescriptor that = (TypeDescriptor) other;
            JvmTypeDescriptor self = (TypeReference) this;
            wT.f(that, "other");
            // In the same-class branch the other token must also implement JvmTypeDescriptor,
            // otherwise an IllegalArgumentException with "Failed requirement." is thrown.
            if (!(that instanceof JvmTypeDescriptor)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return TypeReference.typeEquality.areEqual(self.getJavaType(), ((JvmTypeDescriptor) that).getJavaType());
        } else if (!((TypeDescriptor) this).getRawType().equals(((TypeDescriptor) other).getRawType())) {
            return false;
        } else if (!((TypeDescriptor) this).isNullable() || !((TypeDescriptor) other).isNullable()) {
            TypeDescriptor[] thisTypeArguments = ((TypeDescriptor) this).getArguments();
            TypeDescriptor[] thatTypeArguments = ((TypeDescriptor) other).getArguments();
            if (thisTypeArguments.length != thatTypeArguments.length) {
                return false;
            } else {
                int index = 0;

                for (int length = thisTypeArguments.length; index < length; ++index) {
                    if (!wT.a(thisTypeArguments[index], thatTypeArguments[index])) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        JvmTypeDescriptor self = (TypeReference) this;
        return TypeReference.typeEquality.hashCodeOf(self.getJavaType());
    }

    @Override
    public final String toString() {
        return ((TypeReference) this).getSimpleName();
    }

    @Override
    public boolean isAssignableFrom(TypeDescriptor<?> typeToken) {
        boolean result;
        label75:
        {
            wT.f(typeToken, "typeToken");
            // Checked first: equal types, or this being the Object token, are assignable at once.
            if (!this.equals(typeToken) && !this.equals(TypeToken2.OBJECT_TOKEN)) {
                if (this.getRawType().equals(typeToken.getRawType())) {
                    TypeDescriptor[] thisTypeArguments = ((TypeDescriptor) this).getArguments();
                    // A matching raw type with no arguments on this side, as with a raw List,
                    // accepts any arguments on the other side.
                    if (thisTypeArguments.length == 0) {
                        result = true;
                        break label75;
                    }

                    TypeDescriptor[] thatTypeArguments = ((TypeDescriptor) typeToken).getArguments();
                    int i = 0;

                    // Checks each argument of this against the argument at the same index on the
                    // other side, so the other token needs at least as many arguments. For
                    // example, List<Object> accepts List<String> because Object accepts String,
                    // while List<String> rejects List<Integer>.
                    for (TypeDescriptor argument : thisTypeArguments) {
                        int next = i + 1;
                        if (!argument.isAssignableFrom(thatTypeArguments[i])) {
                            return false;
                        }

                        i = next;
                    }

                    return true;
                }

                // Assignable when this type accepts any of the other type's members
                Iterable members = (Iterable) typeToken.getMembers();
                // Skips the loop for an empty collection and falls through to false, as it does
                // when no member is accepted.
                if (!(members instanceof Collection) || !((Collection) members).isEmpty()) {
                    Iterator iterator = members.iterator();
                    while (iterator.hasNext()) {
                        if (this.isAssignableFrom((TypeDescriptor) iterator.next())) {
                            result = true;
                            break label75;
                        }
                    }
                }
            } else {
                result = true;
                break label75;
            }

            result = false;
        }

        return result;
    }

    static {
        // Builds the Unit token and discards it, then builds OBJECT_TOKEN from Object.class
        // through the same factory.
        zn0 factory = yn0.a;
        TypeTokens.fromClass(factory.b(KotlinUnit.class));
        OBJECT_TOKEN = TypeTokens.fromClass(factory.b(Object.class));
    }
}
