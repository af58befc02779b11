/*
 * Re-enters getWorkforcemanagementManagementunitShifttradesUsersResponse when a suspended call
 * resumes: invokeSuspend records the result, flags state and hands itself back as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.daldario.cloud.apis

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes the suspending shift trade users response call.
private class ManagementunitShifttradesUsersResponseContinuation(
    private val api: WorkforceManagementApiImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var lastResult: Any? = null

    var state: Int = 0

    var apiRef: WorkforceManagementApiImpl? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // Sets only the sign bit, so a state of 2 becomes -2147483646.
        state = state or Integer.MIN_VALUE
        return api.getWorkforcemanagementManagementunitShifttradesUsersResponse(
            null,
            this
        )
    }
}
