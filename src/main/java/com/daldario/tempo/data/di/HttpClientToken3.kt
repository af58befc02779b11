/*
 * Third class carrying HttpClient, identical to HttpClientToken apart from its name.
 */
package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import unnamed.TypeToken

class HttpClientToken3 : TypeToken<HttpClient>()
