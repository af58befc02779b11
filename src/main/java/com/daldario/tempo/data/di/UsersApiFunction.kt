/*
 * Adapts a function reference on UsersApi's companion into a Function3 whose invoke forwards base
 * path, HttpClient and Json unchanged.
 */
package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.json.Json
import unnamed.UsersApi

/**
 * Three-argument reference to UsersApi.Companion.invoke, usable as a Function3.
 */
internal class UsersApiFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<String, HttpClient, Json, Any?> {
  override fun invoke(basePath: String, httpClient: HttpClient, json: Json): Any {
    // The receiver passed at construction must be UsersApi.Companion, or this cast throws.
    return (receiver as UsersApi.Companion).invoke(basePath, httpClient, json)
  }
}
