/*
 * Builds a ResponseError from the request, the response and the cached body text, with a lambda
 * that decodes the text into an ErrorBody only when called.
 */
package com.daldario.purecloud.wfmshared.di

import b.a.a.g.c_2
import com.daldario.cloud.models.ErrorBody
import com.daldario.purecloud.wfmshared.data.entities.ResponseError
import g.a.a.b.b.b_2
import m.b.a.p.i_2
import m.b.b.o_2
import m.b.b.r

class ResponseErrorParser(private val provider: i_2<Any>) :
    b_2.a {
    override fun parseException(request: b.a.a.f.b_2, response: c_2, cachedResponseText: String?): ResponseError {

        // Null text is stored as an empty string, and the decoder gets the same empty string.
        return ResponseError(
            request,
            response,
            cachedResponseText ?: ""
        ) {
            // Lazily decodes the body with the Json instance bound in the DI container; any failure yields null
            runCatching {
                provider.c()
                    .b(m.b.b.c_2(r.e((object : o_2<j.b.k.a>() {}).superType), j.b.k.a::class.java), null)
                    .b(ErrorBody.Companion.serializer(), cachedResponseText ?: "")
            }.getOrNull()
        }
    }
}
