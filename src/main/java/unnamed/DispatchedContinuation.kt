/*
 * Pairs a continuation with a coroutine dispatcher, so resuming it does one of three things: it
 * hands the work to the dispatcher, queues it on the thread's unconfined event loop, or runs it in
 * place. On the first two paths the pending result is parked in _state until h() reads it back,
 * which also resets it. The thread-context elements of the wrapped context are computed once, at
 * construction, and reused on every direct resume.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.withCoroutineContext

public class DispatchedContinuation<T>(
    @JvmField public val dispatcher: CoroutineDispatcher,
    @JvmField public val continuation: ContinuationImpl
) : kotlinx.coroutines.k<T>(-1), Node2, CoroutineContinuation<T> {
    // Accessed only through reusableUpdater, which looks the field up by name
    @Volatile
    private var `_reusableCancellableContinuation$volatile`: Any? = null

    @kotlin.jvm.JvmField
    @Suppress("PropertyName")
    public var _state: Any? = AppUtils2.UNDEFINED_TOKEN

    @kotlin.jvm.JvmField
    public val countOrElement: Any? = threadContextElements(continuation.context)

    override fun b(state: Any?, cause: CancellationException) {
        if (state is CompletedWithCancellation) state.onCancellation.invoke(cause)
    }

    override fun c(): CoroutineContinuation<T> = this

    override val context: CoroutineContext
        get() = continuation.context

    /**
     * Reading takes the state and clears it back to the undefined token, so a second read before
     * the next resumeWith gets only the token.
     */
    override fun h(): Any? {
        val state = _state
        _state = AppUtils2.UNDEFINED_TOKEN
        return state
    }

    override fun getCallerFrame(): Node2? = continuation

    override fun toString(): String = "DispatchedContinuation[$dispatcher, ${CommonUtils.toDebugString(continuation)}]"

    override fun resumeWith(result: Result<T>) {
        val context = continuation.context
        val exception = result.exceptionOrNull()
        // A failed result is boxed in CompletedExceptionally; a success stores the value itself,
        // which may be null.
        val state = if (exception == null) result.getOrNull() else CompletedExceptionally(exception, false)
        if (dispatcher.isDispatchNeeded(context)) {
            _state = state
            A = 0
            dispatcher.dispatch(context, this)
            return
        }
        val eventLoop = EventLoopHolder.current()
        if (eventLoop.isUnconfinedLoopActive()) {
            _state = state
            A = 0
            eventLoop.dispatchUnconfined(this)
            return
        }
        // On the direct path the use count goes up before resuming and comes down in finally, so
        // it stays balanced even when the continuation throws.
        eventLoop.incrementUseCount(true)
        try {
            withCoroutineContext(context, countOrElement) {
                continuation.resumeWith(result)
            }
            // Processes unconfined events until processUnconfinedEvent returns false, which drains
            // work queued during the resume above.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            g(e, null)
        } finally {
            eventLoop.decrementUseCount(true)
        }
    }

    public companion object {
        @JvmField
        public val reusableUpdater: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                DispatchedContinuation::class.java,
                Any::class.java,
                "_reusableCancellableContinuation\$volatile"
            )
    }
}
