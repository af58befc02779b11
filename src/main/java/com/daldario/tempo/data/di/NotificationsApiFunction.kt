/*
 * Adapts a reflective function reference on NotificationsApi's companion into a Function3, so the
 * base path, HttpClient and Json given to invoke go straight to the companion's own invoke.
 */
package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.json.Json
import unnamed.NotificationsApi

/**
 * Three-argument reference to NotificationsApi.Companion.invoke, usable wherever a Function3 is
 * expected.
 */
internal class NotificationsApiFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<String, HttpClient, Json, Any?> {
  override fun invoke(basePath: String, httpClient: HttpClient, json: Json): Any {
    // Throws ClassCastException unless the constructor was given NotificationsApi.Companion as
    // receiver.
    return (receiver as NotificationsApi.Companion).invoke(basePath, httpClient, json)
  }
}
