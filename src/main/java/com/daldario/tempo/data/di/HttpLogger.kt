package com.daldario.tempo.data.di

import co.touchlab.kermit.Severity
import unnamed.DiAware2
import unnamed.StringConsumer2
import unnamed.TypeTokenDelegate
import unnamed.TypeTokens
import unnamed.Logger2

/**
 * Sends each HTTP log line to the Logger2 bound under KermitLoggerToken, tagged "HTTP Client" at
 * Info.
 */
internal class HttpLogger(
    private val di: DiAware2
) : StringConsumer2 {
    override fun accept(message: String) {
        // Looked up per message rather than held, so every line costs one container lookup.
        val logger = di.directDi().resolveWith<Logger2>(
            TypeTokenDelegate(TypeTokens.typeToken(KermitLoggerToken().type), Logger2::class.java),
            null
        )
        val severity = Severity.Info
        val baseLogger = logger.logger

        // Forward only when Info passes the logger's minimum severity
        if (baseLogger.config.minSeverity <= severity) {
            baseLogger.log(severity, "HTTP Client", message, null)
        }
    }
}
