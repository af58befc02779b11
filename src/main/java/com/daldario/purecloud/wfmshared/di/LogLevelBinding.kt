/*
 * Binds a fixed ktor LogLevel value. With NONE, clients configured from this binding log no HTTP
 * calls.
 */
package com.daldario.purecloud.wfmshared.di

import io.ktor.client.plugins.logging.LogLevel
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.instance

class LogLevelBinding(private val builder: DI.Builder) : Function0<DIBinding<*, *, LogLevel>> {
    override fun invoke(): DIBinding<*, *, LogLevel> =
            with(builder) { instance(LogLevel.NONE) }
}
