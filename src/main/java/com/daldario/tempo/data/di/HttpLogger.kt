package com.daldario.tempo.data.di

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import org.kodein.di.DirectDIAware
import org.kodein.di.instance

/**
 * Sends each HTTP log line to the Kermit Logger bound in the container, tagged "HTTP Client" at
 * Info.
 */
internal class HttpLogger(
    private val di: DirectDIAware
) : io.ktor.client.plugins.logging.Logger {
    override fun log(message: String) {
        // Looked up per message rather than held, so every line costs one container lookup.
        val logger = di.instance<Logger>()
        val severity = Severity.Info
        val baseLogger = logger

        // Forward only when Info passes the logger's minimum severity
        if (baseLogger.config.minSeverity <= severity) {
            baseLogger.log(severity, "HTTP Client", null, message)
        }
    }
}
