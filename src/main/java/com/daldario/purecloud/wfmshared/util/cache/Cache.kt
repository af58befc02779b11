/*
 * Keeps values in a hash map, each paired with an expiry instant taken from the injected
 * DateTimeSource. put stamps each entry with now plus a TimeSpan. get and bulkGetOrUpdate read
 * through getEntry, which evicts an entry once now is past its expiry. getOrUpdate and
 * bulkGetOrUpdate add loaders on top of get and put.
 */
package com.daldario.purecloud.wfmshared.util.cache

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.util.DateTimeSource
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan

open class Cache<K, V>(private val dateTimeSource: DateTimeSource): ICache<K, V> {
    private val cache = hashMapOf<K, Pair<V, DateTime>>()

    /**
     * Expiry is inclusive: an entry put at 12:00 with 5 minutes is still returned at exactly
     * 12:05. A stale or absent entry yields null, and its key is removed so that expired pairs do
     * not linger.
     */
    private fun getEntry(key: K): Pair<V, DateTime>? {
        val entry = cache[key]
        return entry?.takeIf { dateTimeSource.getUtcDateTimeNow() <= it.second }
                    .also { if (it == null) remove(key) }
    }

    override suspend fun bulkGetOrUpdate(
        keys: Iterable<K>,
        expiration: TimeSpan,
        builder: suspend (Iterable<K>) -> Map<K, V>
    ): Map<K, V?> = buildMap<K, V?> {
        // Add cached keys together with their values
        keys
            .filter { getEntry(it) != null }
            .forEach { put(it, this@Cache.get(it)) }

        // List missing keys
        keys.filterNot { containsKey(it) }
            // If nothing missing, everything is already cached
            .ifEmpty { null }
            ?.let { missingKeys ->
                val missingValues = builder(missingKeys)
                // The builder runs once, with only the keys not served from cache. Each pair it
                // returns is stored with the same expiration and added to the result. Keys it
                // omits are absent from the returned map.
                missingValues.forEach { (key, value) ->
                    this@Cache.put(key, value, expiration)
                }

                putAll(missingValues)
            }
    }

    override fun clear() {
        cache.clear()
    }

    override suspend fun getOrUpdate(
        key: K,
        expiration: TimeSpan,
        block: suspend () -> Result<V>
    ): Result<V> {
        // Return cached result
        val cachedValue = get(key)
        if (cachedValue != null) {
            return Result(cachedValue)
        }

        // Perform the operation and cache the result if sucessful
        val result = block()
        if (result.isSuccess) {
            put(key, result.value, expiration)
        }

        // A failed result is never cached and also evicts the key, so the next call runs block
        // again.
        if (result.exceptionOrNull() != null) {
            remove(key)
        }

        return result
    }

    override fun get(key: K): V? {
        val entry = getEntry(key)
        return entry?.first
    }

    override fun put(key: K, value: V, expiration: TimeSpan) {
        val expirationDate = dateTimeSource.getUtcDateTimeNow() + expiration
        cache[key] = Pair(value, expirationDate)
    }

    override fun remove(key: K): V? {
        return cache.remove(key)?.first
    }
}
