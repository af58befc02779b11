package com.daldario.purecloud.wfmshared.di

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class LoggingConfigBlock(private val provider: NoArgBindingDI<Any>) : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        // Both fields are looked up each time the block runs, each keyed by its full
        // generic type.
        config.logger = provider.directDI.Instance(generic<Logger>(), null)
        config.level = provider.directDI.Instance(generic<LogLevel>(), null)
    }
}
