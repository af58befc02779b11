/*
 * Extension helpers for flows that toggle a loading flag around a block, map without repeats, copy
 * each value into a property, collect on a job that can be cancelled, and wrap flows in the
 * delegating W types.
 */
package com.daldario.purecloud.wfmshared.util.coroutines

import java.io.Closeable
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * True is emitted before the block and false in finally, so collectors see false even when the
 * block throws.
 */
suspend inline fun <T> MutableSharedFlow<Boolean>.doLoad(block: () -> T): T {
    try {
        this.emit(true)
        return block()
    } finally {
        this.emit(false)
    }
}

/**
 * Equal consecutive results are dropped: mapping 1, 2, 3 with it / 2 gives 0, 1, 1, and only 0, 1
 * is emitted.
 */
inline fun <reified T, R> Flow<T>.mapDistinct(crossinline transform: suspend (value: T) -> R): Flow<R> {
    return this.map(transform)
        .distinctUntilChanged()
}

inline fun <reified T> Flow<T>.onEach(property: KMutableProperty0<T>) =
    this.onEach {
        property.set(it)
    }

internal fun <T> Flow<T>.watch(block: (T) -> Unit): Closeable {
    // Each call gets its own Job, so close stops this collection alone.
    val job = Job()
    onEach { block(it) }
        .launchIn(CoroutineScope(uiContext + job))

    return object : Closeable {
        override fun close() {
            job.cancel()
        }
    }
}

fun <T> Flow<T>.asWFlow() = WFlow<T>(this)

fun <T> MutableSharedFlow<T>.asWFlow() = WMutableSharedFlow<T>(this)
fun <T> MutableStateFlow<T>.asWFlow() = WMutableStateFlow<T>(this)
fun <T> SharedFlow<T>.asWFlow() = WSharedFlow<T>(this)
fun <T> StateFlow<T>.asWFlow() = WStateFlow<T>(this)

inline fun <reified T, R> MutableStateFlow<T>.doLoad(crossinline status: T.(Boolean) -> T, block: () -> R): R {
    try {
        this.value = status(this.value, true)
        return block()
    } finally {
        // The value is read again here, so changes the block made are kept and only the flag part
        // is changed.
        this.value = status(this.value, false)
    }
}
