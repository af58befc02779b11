package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Base of the type-capturing subclasses (`class XToken : TypeToken<X>()`): the type argument is read back from the
 * generic superclass, as the DI library's own type reference does (that one is internal to the library).
 */
abstract class TypeToken<T> {
    val superType: Type get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

