package unnamed

class ProviderFactory3(
    @JvmField val di: org.kodein.di.DI.b,
    @JvmField val localType: Long,
    @JvmField val kodeinType: Int
) : Supplier2 {

    /**
     * kodeinType 0 builds the primary binding, and any other value builds the secondary one. Both
     * take scope, context and flag from di and key on KeyedCache. They differ only in factory
     * and type token.
     */
    override fun provide(): Any {
        return when (kodeinType) {
            0 -> {
                val binding = PrimaryBindingFactory(localType)
                val di = this.di
                val scope = di.b()
                val context = di.a()
                val flag = di.i()
                val token = TypeReferences.generic(BindingTypes.PrimaryFactoryType().type)
                ScopedBinding(scope, context, flag, TypeKey(token, KeyedCache::class.java), null, binding)
            }
            else -> {
                val binding = SecondaryBindingFactory(localType)
                val di = this.di
                val scope = di.b()
                val context = di.a()
                val flag = di.i()
                val token = TypeReferences.generic(BindingTypes.SecondaryFactoryType().type)
                ScopedBinding(scope, context, flag, TypeKey(token, KeyedCache::class.java), null, binding)
            }
        }
    }
}
