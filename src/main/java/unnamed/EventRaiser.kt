/*
 * Calls each handler registered for an event definition with the raised value, walking the node
 * list stored under that definition in a copy-on-write registry and skipping nodes that are not
 * HandlerNode. The walk stops on coming back to the head node. A handler that throws does not stop
 * the walk; the first throwable is rethrown at the end, with later ones added to it as suppressed.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class EventRaiser {
    val handlers: CopyOnWriteRegistry<EventDefinition<*>, HandlerList> = CopyOnWriteRegistry()

    fun <T> raise(definition: EventDefinition<T>, value: T) {
        val head: LockFreeLinkedListNode? = handlers.get(definition)
        var error: Throwable? = null
        if (head != null) {
            var node = head.h() as LockFreeLinkedListNode
            while (node != head) {
                if (node is HandlerNode) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (node.handler as (T) -> Unit)(value)
                    } catch (e: Throwable) {
                        if (error != null) {
                            error.addSuppressed(e)
                        } else {
                            error = e
                        }
                    }
                }
                node = node.i()
            }
        }
        if (error != null) {
            throw error
        }
    }

    class HandlerNode(val handler: (Nothing) -> Unit) : LockFreeLinkedListNode(), RegistrationHandle
}
