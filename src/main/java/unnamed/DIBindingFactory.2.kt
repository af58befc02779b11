package unnamed

import org.kodein.di.DI

class DIBindingFactory(
    val diBuilder: DI.b,
    val tag: Long
) : Supplier2<Any> {

    /**
     * Every call builds a new ScopeTag and a new ScopedBinding from the same tag.
     */
    override fun create(): Any {
        val di = ScopeTag(tag)
        val builder = diBuilder
        // The binding is keyed by the captured FlowCollector type, with KeyedCache as its raw
        // class.
        val rt = TypeTokens.typeToken(FlowCollectorType().capturedType) as JvmTypeToken<*>

        return ScopedBinding(
            builder.b(),
            builder.a(),
            builder.i(),
            TypeTokenDelegate(rt, KeyedCache::class.java),
            null,
            di
        )
    }
}
