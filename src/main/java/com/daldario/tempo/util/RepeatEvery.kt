package com.daldario.tempo.util

import korlibs.time.TimeSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [action] in this scope now and then after every [period], until the returned Job is
 * cancelled.
 */
fun CoroutineScope.repeatEvery(period: TimeSpan, action: suspend () -> Unit): Job = launch {
    periodicTimer(period.milliseconds, action)
}
