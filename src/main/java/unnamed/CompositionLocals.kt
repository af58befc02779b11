package unnamed

@Suppress("UNCHECKED_CAST")
object CompositionLocals {
    @JvmStatic
    fun <T> readLocal(locals: LocalValueMap, key: LocalKey<T>): T {
        // A key missing from the map uses its default holder, so reading an unprovided key still
        // yields a value.
        val value = locals.get(key as LocalKey<Any?>)
        return ((value ?: key.defaultHolder()) as LocalValueHolder).read(locals) as T
    }

    @JvmStatic
    fun resolveLocals(
        values: Array<out ProvidedLocalValue<*>>,
        parent: LocalValueMap,
        previous: LocalValueMap
    ): LocalValueMap {
        // Starts empty, so the result holds only this call's values, not the parent's.
        val builder = LocalValueHashMap.Builder(LocalValueHashMap.EMPTY)
        for (value in values) {
            val provided = value as ProvidedLocalValue<Any?>
            val local = provided.local
            // A value is skipped when the parent already has the key, unless it may override.
            if (provided.canOverride || !parent.containsKey(local)) {
                builder.put(local, local.updatedHolder(provided, previous.get(local) as LocalValueHolder?))
            }
        }
        return builder.build()
    }
}
