/*
 * Adapts a function reference on FlagSource2's companion into a Function3 that forwards base path,
 * HttpClient and Json to its invoke.
 */
package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.json.Json
import unnamed.FlagSource2

internal class UtilitiesApiFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<String, HttpClient, Json, Any?> {
  override fun invoke(basePath: String, httpClient: HttpClient, json: Json): Any {
    // Requires FlagSource2.Companion as receiver; the companion's result is returned as Any.
    return (receiver as FlagSource2.Companion).invoke(basePath, httpClient, json)
  }
}
