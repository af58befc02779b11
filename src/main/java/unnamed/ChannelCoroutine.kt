/*
 * A coroutine that hands almost every Qk operation straight to the BufferedChannel it wraps.
 * Cancellation runs through j and X.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.BufferedChannel

public open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    val channel: BufferedChannel<E>,
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, initParentJob, active), Qk<E> {

    final override suspend fun G(): E = channel.G()

    final override suspend fun H(): Any? = channel.H()

    override fun J(element: E): Any? = channel.J(element)

    final override fun L(): Boolean = channel.L()

    /**
     * The channel gets the cause first, and W is then called with the same exception.
     */
    final override fun X(cause: CancellationException) {
        channel.m(cause)
        W(cause)
    }

    fun self(): ChannelCoroutine<E> = this

    override fun c(cause: Throwable?): Boolean {
        return channel.c(cause)
    }

    final override fun f(handler: (Throwable?) -> Unit) {
        channel.f(handler)
    }

    override suspend fun g(element: E) = channel.g(element)

    final override fun iterator(): Wk<E> = channel.iterator()

    /**
     * Does nothing if already cancelled. A null cause becomes a JobCancellationException with
     * message o0(), no cause and this coroutine as its job.
     */
    final override fun j(cause: CancellationException?) {
        if (isCancelled) return
        X(cause ?: JobCancellationException(o0(), null, this))
    }

    final override fun k(): Yu0<Any> = channel.k()

    final override fun o(): Yu0<E> = channel.o()

    final override fun v(): Any? = channel.v()
}
