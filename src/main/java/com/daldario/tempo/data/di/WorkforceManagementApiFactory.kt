package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import unnamed.AbstractJsonCodec
import unnamed.JsonCodecTypeToken
import unnamed.KodeinSingletonScope
import unnamed.KtorClientHolder
import unnamed.SessionHandle
import unnamed.Transformer
import unnamed.TypeTokenDelegate
import unnamed.TypeTokens
import unnamed.WorkforceManagementApi

internal class WorkforceManagementApiFactory : Transformer<KodeinSingletonScope, WorkforceManagementApi> {
  override fun transform(singleton: KodeinSingletonScope): WorkforceManagementApi {
    // The singleton's context must be a SessionHandle; it supplies the base URL.
    val componentHandle: SessionHandle = singleton.context()
    val companion = WorkforceManagementApi.Companion
    // Arity 3 matches invoke's three parameters (String, HttpClient, Json).
    val apiConstructor = WorkforceManagementApiFunction2(3, companion, WorkforceManagementApi.Companion::class.java,
      "invoke",
      "invoke(Ljava/lang/String;Lio/ktor/client/HttpClient;Lkotlinx/serialization/json/Json;)Lcom/daldario/cloud/apis/WorkforceManagementApi;",
      0)
    val sessionRequest = componentHandle.sessionRequest
    // Keyed by KtorClientHolder and JsonCodecTypeToken, not by this package's tokens.
    val httpClient = singleton.directDi().resolveWith<HttpClient>(TypeTokenDelegate(TypeTokens.typeToken(KtorClientHolder().type), HttpClient::class.java), null)
    val json = singleton.directDi().resolveWith<AbstractJsonCodec>(TypeTokenDelegate(TypeTokens.typeToken(JsonCodecTypeToken().type), AbstractJsonCodec::class.java), null)
    // invoke returns Any, so this cast gives the declared return type.
    return apiConstructor.invoke(sessionRequest.baseUrl, httpClient, json) as WorkforceManagementApi
  }
}
