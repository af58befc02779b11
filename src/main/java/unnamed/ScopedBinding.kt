/*
 * Describes a singleton binding. It keeps the scope, context type, result type, a reference maker
 * and the creator that builds values, and it reports Unit as its argument type. Its names are
 * "singleton", followed by the reference when that reference is not the default. createBinding
 * returns a ScopedFactory that gets a new empty holder, this descriptor and the context factory,
 * which is erased unless copyContext is set.
 */
package unnamed

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import org.kodein.di.DI

class ScopedBinding<C : Any, T : Any>(
    @JvmField val scope: ModuleScope<C>,
    @JvmField val contextType: TypeDescriptor<in C>,
    @JvmField val copyContext: Boolean,
    @JvmField val argType: ParameterizedTypeDescriptor<out T>,
    referenceArg: ReferenceMaker?,
    @JvmField val creator: Mapper<InjectionContext<out C>, T>
) : ConverterDescriptor<C, Done, T> {

    /**
     * A null referenceArg falls back to ReferenceMaker.DEFAULT, which name and typeName then leave
     * out.
     */
    @JvmField val reference: ReferenceMaker = referenceArg ?: ReferenceMaker.DEFAULT

    @JvmField val registryKey = RegistryKey(Any(), Done.INSTANCE)

    /**
     * This is built with this before the constructor finishes, hence the suppression; copier
     * returns it cast to the descriptor's generic types.
     */
    @Suppress("LeakingThis")
    @JvmField val cache = SimpleCopier(BindingLambda(5, this))

    override fun contextType(): TypeDescriptor<in C> = contextType
    override fun scope(): ModuleScope<C> = scope
    override fun argType(): TypeDescriptor<Done> = TypeDescriptor.UNIT
    override fun resultType(): TypeDescriptor<out T> = argType

    /**
     * name uses the short display string of the reference's erased type, while typeName uses the
     * full one.
     */
    override fun name(): String {
        val propList = ArrayList<String>(2)
        val ref = reference
        if (ref != ReferenceMaker.DEFAULT) {
            propList.add("ref = " + KotlinClassHelper.erasedOf(ref).simpleDisplayString())
        }
        return describeSingleton(propList)
    }

    override fun typeName(): String {
        val propList = ArrayList<String>(2)
        val ref = reference
        if (ref != ReferenceMaker.DEFAULT) {
            propList.add("ref = " + KotlinClassHelper.erasedOf(ref).fullDisplayString())
        }
        return describeSingleton(propList)
    }

    @Suppress("UNCHECKED_CAST")
    override fun copier(): ConverterDescriptor.Copier<C, Done, T> = cache as ConverterDescriptor.Copier<C, Done, T>

    override fun createBinding(key: DI.Key<*, *, *>, cf: ContextFactory<*>): Mapper<*, *> {
        // Each call gets its own ObjectRef, which starts as null, so factories from separate calls
        // never share one holder.
        val rf = Ref.ObjectRef<Any?>()
        return ScopedFactory(rf, this, if (copyContext) cf else cf.erased())
    }

    companion object {
        @JvmStatic
        fun describeSingleton(propList: ArrayList<String>): String {
            val desc = StringBuilder("singleton")
            if (propList.isNotEmpty()) {
                desc.append(propList.joinToString(", ", "(", ")"))
            }

            return desc.toString()
        }
    }
}
