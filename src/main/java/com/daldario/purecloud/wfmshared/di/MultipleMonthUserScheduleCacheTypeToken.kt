/*
 * Type token for a schedule cache mapping YearMonth to a List of Shift.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.YearMonth
import unnamed.TypeToken as TypeReference

/**
 * Same type as UserScheduleCacheTypeToken; only the "V2Schedule" tag tells the two caches apart.
 */
internal class MultipleMonthUserScheduleCacheTypeToken : TypeReference<ICache<YearMonth, List<Shift>>>()
