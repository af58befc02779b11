/*
 * Re-enters getWorkforcemanagementManagementunitShifttradesUsers after a suspension: invokeSuspend
 * stores the result, flags state and calls the method again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.daldario.cloud.apis

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes the suspending shift trade users call.
private class ManagementunitShifttradesUsersContinuation(
    private val api: WorkforceManagementApiImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var lastResult: Any? = null

    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits.
        state = state or Integer.MIN_VALUE
        return api.getWorkforcemanagementManagementunitShifttradesUsers(
            null,
            this
        )
    }
}
