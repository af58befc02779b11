/*
 * Binding that yields a Set with no argument; elements keeps converters in insertion order without
 * duplicates, and createBinding hands this binding to LazyBindingsMapper.
 */
package unnamed

import kotlin.jvm.internal.Ref
import org.kodein.di.DI

public class ElementSetBinding<C : Any, T : Any>(
    contextType: TypeConstant,
    elementType: TypeTokenDelegate<T>,
    createdType: JvmTypeToken<out Set<T>>,
) : BindingBase<C, NoArg, T>() {
    override val contextType: TypeConstant = contextType
    override val argType: TypeDescriptor<NoArg> get() = TypeDescriptor.noArg
    val elementType: TypeTokenDelegate<T> = elementType
    override val createdType: JvmTypeToken<out Set<T>> = createdType
    override val elements: LinkedHashSet<ConverterDescriptor<C, NoArg, T>> = LinkedHashSet<ConverterDescriptor<C, NoArg, T>>()
    @Suppress("UNCHECKED_CAST")
    override val callback: ConverterDescriptor.Kind<C, NoArg, Set<T>> = CallbackWrapper { _ -> this } as ConverterDescriptor.Kind<C, NoArg, Set<T>>

    @Suppress("UNCHECKED_CAST")
    override fun createBinding(key: DI.Key<in C, in NoArg, out Set<T>>, cf: BindingCreator<out C>): Transformer<NoArg, Set<T>> = kotlin.run {
        // Starts empty and is passed to LazyBindingsMapper together with this binding, the key and
        // cf.
        val ret = Ref.ObjectRef<Set<T>>()
        LazyBindingsMapper(ret, this, key, cf) as Transformer<NoArg, Set<T>>
    }
}
