/*
 * Holds four untyped slots that serve one of two roles. Built with four providers, it acts as a
 * ValueGetter: each get() asks every provider again and builds a new SchedulerService. Built with
 * a source and a creator, it acts as a ProviderAccessor and exposes those slots through its
 * getters. The slot types differ by role, so get() on a source/creator instance throws
 * ClassCastException.
 */
package unnamed

import java.util.concurrent.Executor

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.selects.SelectKt

class ProviderTriple : ProviderAccessor, ValueGetter {
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(
        executorProvider: InstanceProvider,
        trackerProvider: InstanceProvider,
        taskSourceProvider: SchedulingProvider,
        policyProvider: InstanceProvider,
    ) {
        first = executorProvider
        second = trackerProvider
        third = taskSourceProvider
        fourth = policyProvider
    }

    /**
     * In this role the factory slot stays null and the fallback slot holds SelectKt.a.
     */
    constructor(source: Any?, creator: Function3<*, *, *, *>?) {
        first = source
        second = creator as FunctionReferenceImpl?
        third = null
        fourth = SelectKt.a
    }

    override fun getCreator(): Function3<*, *, *, *>? = second as FunctionReferenceImpl? as Function3<*, *, *, *>?

    override fun getSource(): Any? = first

    override fun getFactory(): Function3<*, *, *, *>? = third as Function3<*, *, *, *>?

    override fun getFallback(): Function3<*, *, *, *>? = fourth as Function3<*, *, *, *>?

    override fun get(): Any {
        val executor = (first as InstanceProvider).get() as Executor?
        val tracker = (second as InstanceProvider).get() as Tracker?
        val taskSource = (third as SchedulingProvider).get() as TaskSource?
        val policy = (fourth as InstanceProvider).get() as SchedulingPolicy?
        val service = SchedulerService(executor, tracker, taskSource, policy)
        return service
    }
}
