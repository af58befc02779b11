/*
 * Fourth class whose TypeToken argument is Ktor's HttpClientEngine type.
 */
package com.daldario.tempo.data.di

import unnamed.TypeToken

class HttpEngineToken4 : TypeToken<io.ktor.client.engine.HttpClientEngine>()
