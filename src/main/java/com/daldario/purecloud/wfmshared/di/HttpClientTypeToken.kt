/*
 * Its superType holds the HttpClient type, kept through subclassing rather than erased.
 */
package com.daldario.purecloud.wfmshared.di

import io.ktor.client.HttpClient
import unnamed.TypeToken

internal class HttpClientTypeToken : TypeToken<HttpClient>()
