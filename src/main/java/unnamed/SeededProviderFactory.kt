/*
 * Each create() call builds a new ScopedBinding from the results of owner's a, b and i, a
 * KeyedCache type token, and a ServiceBindings made from seed.
 */
package unnamed

import org.kodein.di.DI

class SeededProviderFactory(val owner: DI.b, val seed: Long) : Supplier2 {
    override fun create(): Any {
        val ei = ServiceBindings(seed)
        val qu = owner.b()
        val tl = owner.a()
        val isAllowed = owner.i()
        val xt = TypeTokens.of(StringToJToken_().type) as JVMTypeToken<KeyedCache>
        val fm = TypeTokenDelegate(xt, KeyedCache::class.java)
        return ScopedBinding(qu, tl, isAllowed, fm, null, ei)
    }
}
