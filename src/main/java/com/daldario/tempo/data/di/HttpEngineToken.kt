/*
 * Fixes TypeToken's argument to Ktor's HttpClientEngine, readable through reflection at runtime.
 */
package com.daldario.tempo.data.di

import unnamed.TypeToken

class HttpEngineToken : TypeToken<io.ktor.client.engine.HttpClientEngine>()
