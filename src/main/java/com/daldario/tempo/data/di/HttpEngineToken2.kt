/*
 * Separate class with the same HttpClientEngine argument as HttpEngineToken.
 */
package com.daldario.tempo.data.di

import unnamed.TypeToken

class HttpEngineToken2 : TypeToken<io.ktor.client.engine.HttpClientEngine>()
