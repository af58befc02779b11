/*
 * Adapts a function reference on TimeOffRequestApi's companion into a Function3 forwarding base
 * path, HttpClient and Json to its invoke.
 */
package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.json.Json
import unnamed.TimeOffRequestApi

/**
 * Three-argument reference to WorkforceManagementApi.Companion.invoke, passed around as a
 * Function3.
 */
internal class WorkforceManagementApiFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<String, HttpClient, Json, Any?> {
  override fun invoke(basePath: String, httpClient: HttpClient, json: Json): Any {
    // The receiver must be TimeOffRequestApi.Companion; any other receiver makes this cast throw.
    return (receiver as TimeOffRequestApi.Companion).invoke(basePath, httpClient, json)
  }
}
