/*
 * Fifth distinct class fixing the TypeToken argument to HttpClientEngine.
 */
package com.daldario.tempo.data.di

import unnamed.TypeToken

class HttpEngineToken5 : TypeToken<io.ktor.client.engine.HttpClientEngine>()
