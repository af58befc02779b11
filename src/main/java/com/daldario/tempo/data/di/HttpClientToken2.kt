/*
 * Separate class with the same HttpClient argument as HttpClientToken.
 */
package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import unnamed.TypeToken

class HttpClientToken2 : TypeToken<HttpClient>()
