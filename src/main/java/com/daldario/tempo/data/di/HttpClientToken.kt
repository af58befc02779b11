/*
 * Fixes TypeToken's argument to Ktor's HttpClient, recorded in the superclass signature.
 */
package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import unnamed.TypeToken

class HttpClientToken : TypeToken<HttpClient>()
