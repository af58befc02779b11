package com.daldario.purecloud.wfmshared.di

import b.a.a.a.m.a
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.r

internal class LoggingConfigBlock(private val provider: i_2<Any>) : (Logging.b_2) -> Unit {
    override fun invoke(config: Logging.b_2) {
        // Both fields are looked up each time the block runs, each keyed by a token's superType
        // and a class.
        config.b_4 = provider.c().b(c_2(r.e(EngineTypeToken().superType), a::class.java), null)
        config.c = provider.c().b(c_2(r.e(LogLevelTypeToken().superType), LogLevel::class.java), null)
    }
}
