/*
 * Type token for a cache keyed by a pair of nullable Dates that holds nullable ActivityCode lists.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import unnamed.TypeToken as TypeReference

/**
 * Same type that TimeOffRequestRepositoryCreator resolves for cacheByFetchRange.
 */
internal class TimeOffRequestRepositoryCacheTypeToken1 : TypeReference<ICache<Pair<Date?, Date?>, List<ActivityCode>?>>()
