/*
 * Turns an HTTP response into a ManagementUnit. invoke builds a fresh copy holding the response,
 * then invokeSuspend reads the body as a String and hands it, with the stored serializer, to the
 * API's JSON codec. The body read may suspend, so the codec and serializer are saved in fields and
 * state is set to 1 before the read. A later resume picks them up in the state 1 branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.daldario.cloud.apis

import com.daldario.cloud.models.ManagementUnit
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
private class ManagementunitResponseLambda(
    private val api: WorkforceManagementApiImpl,
    private val responseHolder: ResponseSerializer<ManagementUnit>,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion), Function2<HttpResponseContext, Continuation<Any?>, Any?> {
    /**
     * Holds the HttpResponseContext while state is 0 and the JSON codec once state is 1, so its
     * type depends on state.
     */
    private var data : Any? = null

    private var state: Int = 0

    private var pendingCall: ResponseSerializer<ManagementUnit>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val responseDecoder: ResponseSerializer<ManagementUnit>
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
            // Rethrows any failure passed in before the response is touched.
            result.getOrThrow()
            val response = this.data as HttpResponseContext
            json = this.api.json
            val call = response.call()
            val info = typeInfo<String>()
            this.data  = json
            val holder = this.responseHolder
            this.pendingCall  = holder
            // These writes must come before bodyNullable, because a suspended read resumes into
            // the state 1 branch, which reads them back.
            this.state = 1
            body = call.bodyNullable(info, this)
            if (body == coroutineSuspended) {
                return coroutineSuspended
            }
            responseDecoder = holder
        }
        // The cast needs a non-null String body.
        return json.decodeFromString(responseDecoder, body as String)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ManagementunitResponseLambda(api, responseHolder, completion as Continuation<Any?>)
        lambda.data = value
        return lambda
    }

    override fun invoke(p1: HttpResponseContext, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ManagementunitResponseLambda).invokeSuspend(Result.success(kotlin.Unit))
    }
}
