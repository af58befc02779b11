package com.daldario.tempo.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Run [action] on a periodic basis with delays of [period] milliseconds between each run.
 *
 * Runs action first, then delays for period, then repeats while the scope is active.
 * A period of zero or less runs the action only once.
 */
suspend fun CoroutineScope.periodicTimer(period: Double, action: suspend () -> Unit) {
    // A period in (0, 1) passes this check but truncates to a zero delay, so action repeats
    // without pause.
    if (period <= 0.0) {
        action()
        return
    }
    while (isActive) {
        action()
        // The fraction is dropped: 1500.9 waits 1500 ms.
        delay(period.toLong())
    }
}
