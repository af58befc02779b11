package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.util.cache.ICache
import m.b.b.o_2

/**
 * Lookup key for the set of caches that clearCache empties on every login and logout.
 */
class ClearCacheSetTypeRef : o_2<Set<ICache<*, *>>>()
