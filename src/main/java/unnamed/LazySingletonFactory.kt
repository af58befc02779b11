/*
 * Returns a scoped instance for a binding. It first obtains the scope's registry for the bound DI
 * context and stores it in the passed-in ObjectRef, so later calls, and any other holder of that
 * ref, skip the lookup. It then hands the binding's lazyValue and a DiBindingProvider callback to
 * the registry's getOrCreate.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LazySingletonFactory(
    val reference: Ref.ObjectRef<InstanceRegistry?>,
    val scopedBinding: ScopedBinding,
    val context: BoundDi,
) : Transformer {
    override fun transform(obj: Any): Any {
        // The registry is looked up once and then reused for later calls.
        var alternativeCache = this.reference.element
        if (alternativeCache == null) {
            alternativeCache = this.scopedBinding.scope.getRegistry(this.context.diContext)
            this.reference.element = alternativeCache
        }
        val getInstance = this.scopedBinding.lazyValue
        val callback = DiBindingProvider(this.scopedBinding, this.context)
        return alternativeCache.getOrCreate(getInstance, callback) as Any
    }
}
