/*
 * Re-enters getWorkforcemanagementManagementunitResponse when a suspended call resumes:
 * invokeSuspend records the result, flags state and calls the method again with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.daldario.cloud.apis

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes the suspending management unit response call.
private class ManagementunitResponseContinuation(
    private val api: WorkforceManagementApiImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var lastResult: Any? = null

    var state: Int = 0

    var apiRef: WorkforceManagementApiImpl? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // Sets only the sign bit, so a state of 1 becomes -2147483647.
        state = state or Integer.MIN_VALUE
        return api.getWorkforcemanagementManagementunitResponse(
            null,
            null,
            this
        )
    }
}
