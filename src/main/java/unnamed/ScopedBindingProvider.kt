/*
 * Builds a new ScopedBinding on every create call. Each binding gets three values taken from
 * diBuilder, a type token delegate for LMToBPToken backed by KeyedCache, and a fresh ScopeId
 * wrapping scopeId.
 */
package unnamed

import org.kodein.di.DI

class ScopedBindingProvider(val diBuilder: DI.b, val scopeId: Long) :
    Supplier2<ScopedBinding<LMToBPToken, KeyedCache, ScopeId>> {
    override fun create(): ScopedBinding<LMToBPToken, KeyedCache, ScopeId> {
        val scope = ScopeId(scopeId)
        return ScopedBinding<LMToBPToken, KeyedCache, ScopeId>(
            diBuilder.b(),
            diBuilder.a(),
            diBuilder.i(),
            TypeTokenDelegate(
                TypeTokens.typeToken<LMToBPToken>(),
                KeyedCache::class.java
            ),
            null,
            scope
        )
    }
}
