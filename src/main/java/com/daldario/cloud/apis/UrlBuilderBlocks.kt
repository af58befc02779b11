package com.daldario.cloud.apis

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder

/**
 * The URL builders in package unnamed are Java classes implementing the raw Function2 that a
 * URLBuilder.(URLBuilder) -> Unit lambda compiles to; this hands them to HttpRequestBuilder.url.
 */
@Suppress("UNCHECKED_CAST")
internal fun HttpRequestBuilder.url(block: Function2<*, *, *>) = url(block as URLBuilder.(URLBuilder) -> Unit)
