/*
 * Same forwarding as WorkforceManagementApiFunction; WorkforceManagementApiFactory constructs this
 * one with TimeOffRequestApi.Companion as receiver.
 */
package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.json.Json
import unnamed.TimeOffRequestApi

internal class WorkforceManagementApiFunction2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<String, HttpClient, Json, Any?> {
  override fun invoke(basePath: String, httpClient: HttpClient, json: Json): Any {
    // Forwards the three arguments unchanged and returns the companion's result typed as Any.
    return (receiver as TimeOffRequestApi.Companion).invoke(basePath, httpClient, json)
  }
}
