/*
 * Puts one coroutine Mutex around a LifetimeCache so that its plain map is used by only one
 * coroutine at a time. Each method takes the lock, forwards its arguments to the delegate and
 * returns the delegate's result.
 */
package com.daldario.tempo.utilities.cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.KeyedCache

internal class ConcurrentCache<K, V>(
    private val delegate: LifetimeCache<K, V>,
) : KeyedCache<K, V> {

    private val mutex = Mutex()

    /**
     * The transformer runs while the lock is held, so every other call waits for it. Mutex is not
     * reentrant, so the transformer must not call back into this cache.
     */
    override suspend fun getOrUpdate(key: K, transformer: suspend () -> Result<V>): Result<V> =
        mutex.withLock {
            delegate.getOrUpdate(key, transformer)
        }

    override suspend fun set(key: K, value: V) =
        mutex.withLock {
            delegate.set(key, value)
        }

    override suspend fun remove(key: K): V? =
        mutex.withLock {
            delegate.remove(key)
        }

    override suspend fun get(key: K): V? =
        mutex.withLock {
            delegate.get(key)
        }

    override suspend fun clear() =
        mutex.withLock {
            delegate.clear()
        }

    /**
     * The same lock rule applies here: the bulk transformer runs under the lock.
     */
    override suspend fun bulkGetOrUpdate(keys: Iterable<K>, transformer: suspend (Set<K>) -> Map<K, V>): Map<K, V> =
        mutex.withLock {
            delegate.bulkGetOrUpdate(keys, transformer)
        }
}
