/*
 * Declares the contract for a coroutine scope bound to one non-null context: subclasses expose the
 * current subject and implement collect, process, transform and close, with the first three
 * returning untyped results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public abstract class AbstractContextualProcessor<TSubject, TContext : Any>(
    @JvmField public val context: TContext
) : CoroutineScope {
    public abstract fun getSubject(): TSubject

    public abstract fun collect(continuation: Continuation<in TSubject>): Any?

    public abstract fun process(subject: Any?, continuation: ContinuationImpl): Any?

    public abstract fun transform(continuation: Continuation<*>, subject: Any?): Any?

    public abstract fun close()
}
