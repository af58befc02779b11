package unnamed

import org.kodein.di.DI

class ProviderFactoryAlpha(val builder: DI.b, val id: Long) : Supplier2<Any?> {
    override fun get(): Any? {
        val creator = BindingCreatorAlpha(id)
        // Each call builds a new binding; the anonymous TypeToken subclass keeps KeyedCache
        // available at runtime.
        return ScopedBinding(
            builder.b(),
            builder.a(),
            builder.i(),
            TypeTokenDelegate(
                TypeTokens.fromType(object : TypeToken<KeyedCache>() {}.typeToken),
                KeyedCache::class.java
            ),
            null,
            creator
        )
    }
}
