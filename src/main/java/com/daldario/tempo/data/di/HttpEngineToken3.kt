/*
 * Third class carrying HttpClientEngine, identical to HttpEngineToken apart from name.
 */
package com.daldario.tempo.data.di

import unnamed.TypeToken

class HttpEngineToken3 : TypeToken<io.ktor.client.engine.HttpClientEngine>()
