package unnamed

import org.kodein.di.DI

class ScopedBindingProvider(val diBuilder: DI.b, val scopeId: Long) :
    Supplier2<ScopedBinding<LMToBPToken, FlowCollector3, ScopeId>> {
    /**
     * Every call builds a new binding with a fresh ScopeId wrapping scopeId.
     */
    override fun create(): ScopedBinding<LMToBPToken, FlowCollector3, ScopeId> {
        val scope = ScopeId(scopeId)
        return ScopedBinding<LMToBPToken, FlowCollector3, ScopeId>(
            diBuilder.b(),
            diBuilder.a(),
            diBuilder.i(),
            TypeTokenDelegate(
                TypeTokens.typeToken<LMToBPToken>(),
                FlowCollector3::class.java
            ),
            null,
            scope
        )
    }
}
