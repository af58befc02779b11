package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import m.b.b.o_2

/**
 * Cache keyed by a String and Date pair, holding one AvailableTimeOff each.
 */
class AvailableTimeOffCacheTypeRef : o_2<ICache<Pair<String, Date>, AvailableTimeOff>>()
