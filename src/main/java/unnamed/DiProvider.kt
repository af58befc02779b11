package unnamed

import org.kodein.di.DI
import org.kodein.type.generic

class DiProvider(@JvmField val bindingKey: DI.b, @JvmField val scopeId: Long) : Supplier2 {

    // Builds a fresh scoped binding on every call
    override fun invoke(): Any {
        // A new ScopeHolder on every call, so no two returned bindings share one.
        val scopeHolder = ScopeHolder(scopeId)
        return ScopedBinding(bindingKey.b(), bindingKey.a(), bindingKey.i(), generic<ScopedInstance>(), null, scopeHolder)
    }
}
