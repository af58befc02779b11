/*
 * TypeReference renders its javaType into a simple name and a qualified name through two
 * stringers. TypeUtils compares and hashes reflection Types by structure: a parameterized type by
 * its raw type and each argument, a generic array by its component type, and everything else by
 * equals and hashCode. Two lazily computed flags gate the structural branches, and when a flag is
 * false that kind of type falls back to plain equality.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeReference<T> : TypeToken2<T>(), JvmTypeToken<T> {

    companion object {
        @JvmField
        val parameterizedTypeFlag: Lazy<Boolean> = lazy(ParameterizedSupportProbe(0))
        @JvmField
        val genericArrayTypeFlag: Lazy<Boolean> = lazy(ReflectionValues(0))
    }

    final override val simpleName: String get() = SimpleTypeStringer.render(javaType, false)

    final override val qualifiedName: String get() = QualifiedTypeStringer.render(javaType, false)


    object TypeUtils {
        @JvmStatic
        fun areEqual(left: Type, right: Type): Boolean {

            // Types of different runtime classes are unequal at once, and this check is what makes
            // the casts of right below hold.
            if (left.javaClass != right.javaClass) return false

            return when {
                parameterizedTypeFlag.value && left is ParameterizedType -> {
                    right as ParameterizedType
                    val x = left.rawType
                    val y = right.rawType
                    // The size check runs first, so indexing right's arguments cannot go out of
                    // range.
                    areEqual(x, y) && left.actualTypeArguments.size == right.actualTypeArguments.size &&
                        left.actualTypeArguments.indices.all { i ->
                            areEqual(
                                left.actualTypeArguments[i],
                                right.actualTypeArguments[i]
                            )
                        }
                }

                genericArrayTypeFlag.value && left is GenericArrayType -> {
                    right as GenericArrayType
                    areEqual(left.genericComponentType, right.genericComponentType)
                }

                else -> left == right
            }

        }

        @JvmStatic
        fun hashOf(type: Type): Int = when {
            parameterizedTypeFlag.value && type is ParameterizedType ->
                type.actualTypeArguments.fold(hashOf(type.rawType)) { acc, t -> acc * 31 + hashOf(t) }

            genericArrayTypeFlag.value && type is GenericArrayType -> hashOf(type.genericComponentType) + 53

            else -> type.hashCode()
        }

        // Subclasses fix T; the type argument is read back from the generic superclass.
        abstract class TypeToken<T> {
            /**
             * This throws ClassCastException when the direct superclass is not parameterized, for
             * example in a subclass of a subclass.
             */
            val capturedType: Type get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        }
    }
}
