package unnamed

/**
 * A keyed cache whose members all suspend. getOrUpdate and bulkGetOrUpdate fill missing entries
 * from the given loader; a failed load leaves the cache without the key.
 */
public interface KeyedCache<K, V> : ClearableCache<K, V> {
    public suspend fun getOrUpdate(key: K, transformer: suspend () -> Result<V>): Result<V>
    public suspend fun set(key: K, value: V)
    public suspend fun remove(key: K): V?
    public suspend fun get(key: K): V?
    public suspend fun clear()
    override suspend fun clearAll(): Unit = clear()
    public suspend fun bulkGetOrUpdate(keys: Iterable<K>, transformer: suspend (Set<K>) -> Map<K, V>): Map<K, V>
}
