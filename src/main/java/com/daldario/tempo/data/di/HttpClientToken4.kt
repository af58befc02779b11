/*
 * Fourth class with Ktor's HttpClient as its TypeToken argument.
 */
package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import unnamed.TypeToken

class HttpClientToken4 : TypeToken<HttpClient>()
