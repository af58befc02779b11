package unnamed

/** A cache that can be emptied as a whole; every keyed cache is one. */
interface ClearableCache<K, V> {
    suspend fun clearAll()
}
