/*
 * Fifth distinct class fixing the TypeToken argument to HttpClient.
 */
package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import unnamed.TypeToken

class HttpClientToken5 : TypeToken<HttpClient>()
