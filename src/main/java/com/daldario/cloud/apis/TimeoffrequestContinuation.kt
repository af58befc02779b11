/*
 * Re-enters getWorkforcemanagementTimeoffrequest when a suspended call resumes: invokeSuspend
 * stores the result, flags state and calls the method again with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.daldario.cloud.apis

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes the suspending time off request call.
private class TimeoffrequestContinuation(
    private val api: WorkforceManagementApiImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var lastResult: Any? = null

    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // Sets only the sign bit and keeps the low bits.
        state = state or Integer.MIN_VALUE
        return api.getWorkforcemanagementTimeoffrequest(
            null,
            this
        )
    }
}
