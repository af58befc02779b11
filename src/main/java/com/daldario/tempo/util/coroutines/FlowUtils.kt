package com.daldario.tempo.util.coroutines

import com.daldario.purecloud.wfmandroid.LoginResultHandler

import unnamed.CounterFlow

/**
 * Helper function that interfaces with flow collection by falling back
 * to the traditional push model: every collected value is passed to [handler].
 */
suspend fun <T> CounterFlow<T>.watch(handler: LoginResultHandler) = collect { value -> handler.handle(value) }

/**
 * Increments the counter while [body] runs and decrements it again
 * once [body] completes or fails.
 */
suspend fun <T> CounterFlow<Int>.doLoad(body: suspend () -> T?): T? {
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
