/*
 * Declares a keyed cache whose writes carry a TimeSpan lifetime, plus suspend helpers that return
 * a cached value or run a loader, for a single key or a batch.
 */
package com.daldario.purecloud.wfmshared.util.cache

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.soywiz.klock.TimeSpan

interface ICache<K, V> {
    suspend fun bulkGetOrUpdate(
        keys: Iterable<K>,
        expiration: TimeSpan,
        builder: suspend (Iterable<K>) -> Map<K, V>
    ): Map<K, V?>

    fun clear()

    suspend fun getOrUpdate(
        key: K,
        expiration: TimeSpan,
        block: suspend () -> Result<V>
    ): Result<V>

    fun get(key: K): V?

    fun put(key: K, value: V, expiration: TimeSpan)

    fun remove(key: K): V?
}
