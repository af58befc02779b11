/*
 * Uses Compose runtime internals, which is why the file suppresses the visibility checks, to work
 * with persistent CompositionLocal maps. readLocal reads one local and falls back to the key's
 * default holder when the map lacks it. resolveLocals builds a fresh map that holds only the
 * provided values allowed to apply over the parent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.runtime.CompositionLocal as LocalKey
import androidx.compose.runtime.PersistentCompositionLocalMap as LocalValueMap
import androidx.compose.runtime.ProvidedValue as ProvidedLocalValue
import androidx.compose.runtime.ValueHolder as LocalValueHolder
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap as LocalValueHashMap

@Suppress("UNCHECKED_CAST")
object CompositionLocals {
    @JvmStatic
    fun <T> readLocal(locals: LocalValueMap, key: LocalKey<T>): T {
        val value = locals.get(key as LocalKey<Any?>)
        // An absent key yields the value read from its defaultValueHolder, not null.
        return ((value ?: key.defaultValueHolder) as LocalValueHolder<*>).readValue(locals) as T
    }

    @JvmStatic
    fun resolveLocals(
        values: Array<out ProvidedLocalValue<*>>,
        parent: LocalValueMap,
        previous: LocalValueMap
    ): LocalValueMap {
        // Starting from the empty map rather than from parent means the result holds only the
        // entries added in this loop.
        val builder = LocalValueHashMap.Builder(LocalValueHashMap.Empty)
        for (value in values) {
            val provided = value as ProvidedLocalValue<Any?>
            val local = provided.compositionLocal
            // A value that cannot override is dropped when the parent already holds that local, so
            // the parent's value stays in effect.
            if (provided.canOverride || !parent.containsKey(local)) {
                // The holder from previous, or null if this local was not there before, is passed
                // so updatedStateOf can build on the earlier holder.
                builder.put(local, local.updatedStateOf(provided, previous.get(local) as LocalValueHolder<Any?>?))
            }
        }
        return builder.build()
    }
}
