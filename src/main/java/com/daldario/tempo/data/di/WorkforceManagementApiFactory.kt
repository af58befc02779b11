/*
 * Creates a WorkforceManagementApi from a binding whose context is a SessionHandle: the base URL
 * comes from the handle's request, HttpClient and Json are resolved untagged from the direct
 * container, and all three go through a WorkforceManagementApiFunction2 reference on
 * TimeOffRequestApi's companion.
 */
package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import unnamed.SessionHandle
import unnamed.TimeOffRequestApi
import unnamed.Transformer
import unnamed.WorkforceManagementApi

internal class WorkforceManagementApiFactory : Transformer<NoArgBindingDI<SessionHandle>, WorkforceManagementApi> {
  override fun transform(singleton: NoArgBindingDI<SessionHandle>): WorkforceManagementApi {
    val componentHandle: SessionHandle = singleton.context
    val companion = TimeOffRequestApi.Companion
    // Arity 3 and flags 0; the signature string's return type is WorkforceManagementApi, matching
    // the final cast.
    val apiConstructor = WorkforceManagementApiFunction2(3, companion, TimeOffRequestApi.Companion::class.java,
      "invoke",
      "invoke(Ljava/lang/String;Lio/ktor/client/HttpClient;Lkotlinx/serialization/json/Json;)Lcom/daldario/cloud/apis/WorkforceManagementApi;",
      0)
    val sessionRequest = componentHandle.request
    // Keyed by the full types of HttpClient and Json, not by this package's tokens.
    val httpClient = singleton.directDI.Instance(generic<HttpClient>(), null)
    val json = singleton.directDI.Instance(generic<Json>(), null)
    // The cast throws ClassCastException if the companion's invoke returns another type.
    return apiConstructor.invoke(sessionRequest.baseUrl, httpClient, json) as WorkforceManagementApi
  }
}
