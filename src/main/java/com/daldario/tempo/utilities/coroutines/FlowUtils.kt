package com.daldario.tempo.utilities.coroutines

import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Runs [block] and emits `false` to [loading] once it has finished, whether it
 * returned normally or threw.
 */
suspend fun <T> doLoad(loading: FlowCollector<Boolean>, block: suspend () -> T): T {
    // Emitting in finally clears the loading flag even when block throws. If emit itself throws
    // there, that exception replaces the one from block.
    try {
        return block()
    } finally {
        loading.emit(false)
    }
}

/** Maps every value with [transform] and drops consecutive duplicates of the result. */
fun <T, R> Flow<T>.mapDistinct(transform: suspend (T) -> R): Flow<R> =
    map(transform).distinctUntilChanged()

/** Writes every value passing through the flow into [property]. */
fun <T> Flow<T>.onEach(property: KMutableProperty0<T>): Flow<T> =
    onEach(property::set)
