/*
 * Ignores p1 and returns a Set of the values made by invoking one factory per element binding of
 * owner. The factories are fetched under a key with owner's element type and stored in the shared
 * cache ref, so later calls reuse them; equal values merge in the Set.
 */
package unnamed

import kotlin.jvm.internal.Ref
import org.kodein.di.DI

class LazyBindingsMapper(val cache: Ref.ObjectRef<List<(Unit) -> Any?>?>, val owner: SetBinding, val key: DI.Key<*, *, *>, val scope: BindingContainer) : Transformer {
    override fun invoke(p1: Any?): Any? {
        // The element factories are built on first use and cached afterwards.
        return when (val anies = cache.element ?: GenericType.ANY_CLASS.let { typ ->
            DI.Key(key.contextType, typ, owner.elementType, key.tag)
                .let { key ->
                    val context = ScopedContext(scope)
                    owner.elements.map { b -> b.getFactory(key, context) }
                        .also { cache.element = it }
                }
        }) {
            else -> anies.asSequence().map { it.invoke(Unit) }.toSet()
        }
    }
}
