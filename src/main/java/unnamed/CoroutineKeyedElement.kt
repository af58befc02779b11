/*
 * Coroutine-context element offering a suspending call on a Transformer.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface CoroutineKeyedElement : CoroutineContext.Element {
    /**
     * Shared key: a context keeps at most one such element.
     */
    override val key: CoroutineContext.Key<*> get() = CoroutineKeyedElement.CoroutineKey

    public suspend fun invokeSuspend(treeArg: Transformer<*, *>): Any?

    public object CoroutineKey : CoroutineContext.Key<CoroutineKeyedElement>
}
