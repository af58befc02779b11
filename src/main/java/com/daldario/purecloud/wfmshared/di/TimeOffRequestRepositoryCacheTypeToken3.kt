/*
 * Type token for a cache keyed by a TimeOffRequest paired with a Pair of Dates.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestResponse
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import unnamed.TypeToken as TypeReference

/**
 * Its value type is TimeOffRequestResponse; TimeOffRequestRepositoryCreator resolves this type for
 * cacheTimeOffRequests.
 */
internal class TimeOffRequestRepositoryCacheTypeToken3 :
    TypeReference<ICache<Pair<TimeOffRequest, Pair<Date, Date>>, TimeOffRequestResponse>>()
