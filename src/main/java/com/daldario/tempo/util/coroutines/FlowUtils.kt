package com.daldario.tempo.util.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Helper function that interfaces with flow collection by falling back
 * to the traditional push model: every collected value is passed to [handler].
 */
suspend fun <T> MutableStateFlow<T>.watch(handler: (T) -> Unit): Nothing = collect { value -> handler(value) }

/**
 * Collects the flow on the main thread, passing every value to [watcher], until the returned job
 * is cancelled.
 */
fun <T> Flow<T>.watch(watcher: (T) -> Unit): Job =
    onEach { watcher(it) }.launchIn(CoroutineScope(Dispatchers.Main + SupervisorJob()))

/**
 * Increments the counter while [body] runs and decrements it again
 * once [body] completes or fails.
 */
suspend fun <T> MutableStateFlow<Int>.doLoad(body: suspend () -> T?): T? {
    // Nested or overlapping loads stack: two running calls leave the count at 2.
    value = value.inc()
    var resource: T? = null
    try {
        resource = body()
    } finally {
        // Runs even if body throws or is cancelled, so the count always drops back; the exception
        // still propagates.
        emit(value.dec())
    }
    return resource
}
