package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import m.b.b.o_2

/**
 * Cache from a String key to a per-date map of Int counts.
 */
class TimeOffCountCacheTypeRef : o_2<ICache<String, Map<Date, Int>>>()
