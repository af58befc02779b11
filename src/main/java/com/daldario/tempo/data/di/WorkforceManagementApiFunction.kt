package com.daldario.tempo.data.di

import io.ktor.client.HttpClient
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AbstractJsonCodec
import unnamed.TriFunction
import unnamed.WorkforceManagementApi

/**
 * Three-argument reference to WorkforceManagementApi.Companion.invoke, passed around as a
 * TriFunction.
 */
internal class WorkforceManagementApiFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), TriFunction<String, HttpClient, AbstractJsonCodec, Any?> {
  override fun invoke(p0: String, p1: HttpClient, p2: AbstractJsonCodec): Any {
    // Receiver must be WorkforceManagementApi.Companion; any other value throws
    // ClassCastException.
    return (receiver as WorkforceManagementApi.Companion).invoke(p0, p1, p2)
  }
}
