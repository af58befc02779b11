/*
 * Keeps values in memory, each valid for ttl after it was last set, measured with the injected
 * TimeSource. Lookups go through getValidEntry, which deletes expired entries only when they are
 * read. On a miss, getOrUpdate and bulkGetOrUpdate call the supplied transformer and store what it
 * returns. The map has no locking of its own; ConcurrentCache adds it.
 */
package com.daldario.tempo.utilities.cache

import java.util.LinkedHashMap
import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import unnamed.KeyedCache

internal class LifetimeCache<K, V>(
    private val timeSource: TimeSource,
    private val ttl: Duration,
) : KeyedCache<K, V> {

    private val entries: LinkedHashMap<K, ValueWithExpiration<V>> = LinkedHashMap()

    override suspend fun getOrUpdate(key: K, transformer: suspend () -> Result<V>): Result<V> {

        get(key)?.let { return Result.success(it) }

        // Reached only when the key is missing or expired.
        val result: Result<V> = transformer()

        result.onSuccess {
            set(key, it)
        }

        result.onFailure {
            remove(key)
        }

        return result
    }

    override suspend fun set(key: K, value: V) {
        // Each set starts a new ttl window. For example, with a ttl of 5 minutes, an entry set at
        // t=0 can be read until t=5m.
        entries[key] = ValueWithExpiration(
            value = value,
            expiration = timeSource.markNow().plus(ttl),
        )
    }

    /**
     * An expired entry is still deleted, but the call returns null.
     */
    override suspend fun remove(key: K): V? = entries.remove(key)?.takeIf { !it.expiration.hasPassedNow() }?.value

    override suspend fun get(key: K): V? = getValidEntry(key)?.value

    override suspend fun clear() = entries.clear()

    override suspend fun bulkGetOrUpdate(keys: Iterable<K>, transformer: suspend (Set<K>) -> Map<K, V>): Map<K, V> = buildMap {

        val keysToFetch = mutableSetOf<K>()

        // toSet removes duplicate keys, so each key is looked up once.
        keys.toSet().forEach { key ->
            val entry = getValidEntry(key)
            if (entry != null) {
                put(key, entry.value)
            } else {
                keysToFetch.add(key)
            }
        }

        // Skips the transformer when every key was found in the cache.
        if (keysToFetch.isEmpty()) return@buildMap

        // Only missing keys are fetched. Keys the transformer leaves out are neither returned nor
        // cached.
        val fetched = transformer(keysToFetch)

        // The qualifier is needed because a bare set here would write into the map being built,
        // not the cache.
        fetched.forEach { (key, value) ->
            this@LifetimeCache.set(key, value)
        }

        putAll(fetched)
    }

    // Returns the entry only while it has not expired; expired or missing keys are dropped from the map.
    private fun getValidEntry(key: K): ValueWithExpiration<V>? {
        val entry = entries[key]

        val validEntry = entry?.takeIf { !it.expiration.hasPassedNow() }
        if (validEntry == null) {
            entries.remove(key)
        }

        return validEntry
    }

    /**
     * Storing an absolute TimeMark lets hasPassedNow check expiry without keeping the ttl.
     */
    private data class ValueWithExpiration<V>(
        val value: V,
        val expiration: TimeMark,
    )
}
