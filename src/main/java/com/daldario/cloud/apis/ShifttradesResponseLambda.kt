/*
 * Turns an HTTP response into a ShiftTradeListResponse. invoke makes a fresh copy that holds the
 * response, and invokeSuspend reads the body as a String and decodes it with the API's JSON codec
 * and the stored serializer. The read may suspend, so the codec and serializer are stored in
 * fields and state is set to 1 first. A resume picks them up from there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.daldario.cloud.apis

import com.daldario.cloud.models.ShiftTradeListResponse
import io.ktor.util.reflect.typeInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import unnamed.AbstractJsonCodec
import unnamed.HttpResponseContext
import unnamed.ResponseSerializer

/**
 * Reads the response body as text and decodes it with the API's JSON codec.
 */
private class ShifttradesResponseLambda(
    private val api: WorkforceManagementApiImpl,
    private val responseHolder: ResponseSerializer<ShiftTradeListResponse>,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion), Function2<HttpResponseContext, Continuation<Any?>, Any?> {
    /**
     * Is the HttpResponseContext while state is 0 and the JSON codec once state is 1; its type
     * follows state.
     */
    private var data : Any? = null

    private var state: Int = 0

    private var pendingCall: ResponseSerializer<ShiftTradeListResponse>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val responseDecoder: ResponseSerializer<ShiftTradeListResponse>
        val json: AbstractJsonCodec
        val body: Any?
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            json = this.data  as AbstractJsonCodec
            responseDecoder = this.pendingCall!!
            body = result.getOrThrow()
        } else {
            // Rethrows a failure passed in before the response is used.
            result.getOrThrow()
            val response = this.data as HttpResponseContext
            json = this.api.json
            val call = response.call()
            val info = typeInfo<String>()
            this.data  = json
            val holder = this.responseHolder
            this.pendingCall  = holder
            // These writes precede bodyNullable because a suspended read resumes into the state 1
            // branch, which reads them back.
            this.state = 1
            body = call.bodyNullable(info, this)
            if (body == coroutineSuspended) {
                return coroutineSuspended
            }
            responseDecoder = holder
        }
        // The body must be a non-null String for this cast.
        return json.decodeFromString(responseDecoder, body as String)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ShifttradesResponseLambda(api, responseHolder, completion as Continuation<Any?>)
        lambda.data = value
        return lambda
    }

    override fun invoke(p1: HttpResponseContext, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ShifttradesResponseLambda).invokeSuspend(Result.success(kotlin.Unit))
    }
}
