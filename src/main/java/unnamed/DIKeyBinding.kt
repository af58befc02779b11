/*
 * Binding wrapper that keeps a DI key and a refId and delegates resolution and DI access to the
 * wrapped directDI. Its context is read from the DI's current context on each access.
 * withAnyContext rewraps directDI bound to AnyDiContext, keeping the same key and refId.
 */
package unnamed

import org.kodein.di.DI

class DIKeyBinding<C, A, T>(val directDI: DiAware2, key: DI.Key<in C, in A, out T>, val refId: Int) : DiAware2, ContextualBinding<C> {

    /**
     * Generics are erased, so this cast never fails at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    val key: DI.Key<C, A, T> = key as DI.Key<C, A, T>

    @Suppress("UNCHECKED_CAST")
    override val context: C
        get() = directDI.di.diContext.value as C

    override val di: DI get() = directDI.di

    override val parent: DiAware2 get() = directDI

    override fun withAnyContext(): ContextualBinding<C> {
        return DIKeyBinding<C, A, T>(directDI.withBinding(AnyDiContext.INSTANCE), key, refId)
    }

    override fun resolveBinding(fm: TypeTokenDelegate): Any? {
        return directDI.resolveBinding(fm)
    }

    override fun resolveWith(fm: TypeTokenDelegate, ctx: Any?): Any? {
        return directDI.resolveWith(fm, ctx)
    }

    override fun withBinding(it: DiContext<*>): DiAware2 {
        return directDI.withBinding(it)
    }
}
