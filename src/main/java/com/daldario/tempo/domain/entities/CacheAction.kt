package com.daldario.tempo.domain.entities

/**
 * How a read treats the cached value: USE_CACHE reads it if present, INVALIDATE_CACHE drops it and
 * loads again.
 */
enum class CacheAction {
    USE_CACHE,
    INVALIDATE_CACHE
}
