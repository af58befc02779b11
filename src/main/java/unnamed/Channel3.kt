/*
 * Declares a channel-like contract over elements of type E: receiving through continuation
 * handles, iterating, cancelling, polling, and exposing endpoints for receive and send clauses.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.jvm.internal.ContinuationImpl

interface Channel3<E> {
    fun receive(continuation: ContinuationHandle<in E>): Any?

    fun receiveResult(continuation: ContinuationImpl): Any?

    operator fun iterator(): SuspendingIterator<E>

    fun cancel(cause: CancellationException?)

    val onReceiveClause: ChannelEndpoint<ValueWrapper<E>>
    val onSendClause: ChannelEndpoint<Any>
    fun poll(): Any
}
