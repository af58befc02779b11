/*
 * Type token for a cache that maps a pair of a string and a klock Date to AvailableTimeOff.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import unnamed.TypeToken

class AvailableTimeOffCacheTypeRef : TypeToken<ICache<Pair<String, Date>, AvailableTimeOff>>()
