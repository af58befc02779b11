/*
 * Chooses between using cached data or invalidating it. A forceRefresh of true gives
 * INVALIDATE_CACHE, and combining with a false condition through and always yields
 * INVALIDATE_CACHE.
 */
package com.daldario.purecloud.wfmshared.domain.entities

enum class CacheAction {
    USE_CACHE,
    INVALIDATE_CACHE;

    infix fun and(condition: Boolean): CacheAction =
        when(condition) {
            true -> this
            false -> INVALIDATE_CACHE
        }

    companion object {
        operator fun invoke(forceRefresh: Boolean): CacheAction =
            when(forceRefresh) {
                true -> INVALIDATE_CACHE
                false -> USE_CACHE
            }
    }
}
