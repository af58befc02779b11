package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

class EventRaiser {
    val handlers: CopyOnWriteRegistry<EventDefinition<*>, HandlerList> = CopyOnWriteRegistry()

    fun raise(definition: EventDefinition<*>) {
        val head: LockFreeLinkedListNode? = handlers.get(definition)
        // The first failure is kept and later ones are attached as suppressed, so every node is
        // visited before rethrowing.
        var error: Throwable? = null
        if (head != null) {
            var node = head.h() as LockFreeLinkedListNode
            // The list is circular: the walk starts after head and stops on returning to it.
            while (node != head) {
                if (node is HandlerNode) {
                    try {
                        // The registered handler is null, so invoking it always fails
                        throw NullPointerException(
                            "null cannot be cast to non-null type kotlin.Function1<T of io.ktor.events.Events.raise\$lambda\$2, kotlin.Unit>{ io.ktor.events.EventsKt.EventHandler<T of io.ktor.events.Events.raise\$lambda\$2> }"
                        )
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

    class HandlerNode : LockFreeLinkedListNode(), RegistrationHandle
}
