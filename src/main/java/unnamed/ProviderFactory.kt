package unnamed

import org.kodein.di.DI

class ProviderFactory(val builder: DI.b, val interval: Long) : Callable2 {

    /**
     * Every call returns a new Binding keyed to KeyedCache, built from the builder's current
     * values.
     */
    override fun create(): Any? {
        val factory = IntervalFactory(interval)
        val scope = builder.b()
        val contextType = builder.a()
        val explicitContext = builder.i()
        val token = TypeTokens.typeToken(object : TypeToken<KeyedCache>() {}.type)
        val key = TypeKey(token, KeyedCache::class.java)
        return Binding(scope, contextType, explicitContext, key, null, factory)
    }
}
