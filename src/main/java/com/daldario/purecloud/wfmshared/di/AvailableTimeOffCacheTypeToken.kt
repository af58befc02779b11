/*
 * Type token for the available-time-off cache, keyed by a pair of nullable String and nullable
 * Date.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import unnamed.TypeToken as TypeReference

/**
 * Same type that AvailableTimeOffCreator resolves for the availableTimeOff argument.
 */
internal class AvailableTimeOffCacheTypeToken : TypeReference<ICache<Pair<String?, Date?>, AvailableTimeOff>>()
