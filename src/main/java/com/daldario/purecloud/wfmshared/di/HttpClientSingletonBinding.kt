package com.daldario.purecloud.wfmshared.di

import io.ktor.client.HttpClient
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

class HttpClientSingletonBinding(private val builder: DI.b_2) : Function0<f_2<*, *, HttpClient>> {
    /**
     * One HttpClient per scope, built by HttpClientFactory; true asks for synchronized creation on
     * concurrent first access.
     */
    override fun invoke(): f_2<*, *, HttpClient> = Singleton(
        builder.c(),
        builder.b(),
        builder.l(),
        c_2(r.e(HttpClientTypeToken().superType), HttpClient::class.java),
        null,
        true,
        HttpClientFactory)
}
