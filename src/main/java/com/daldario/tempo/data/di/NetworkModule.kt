/*
 * Declares 10s connect and socket timeouts and a 15s request timeout; networkModule's builder runs
 * CommonNetworkDiModule.
 */
package com.daldario.tempo.data.di

import kotlin.time.Duration.Companion.seconds
import org.kodein.di.DI

internal val connectTimeout = 10.seconds
internal val requestTimeout = 15.seconds
internal val socketTimeout = 10.seconds

val networkModule by DI.Module {
    CommonNetworkDiModule()
}
