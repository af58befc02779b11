/*
 * Type token for a cache mapping an ActivityCode to a nullable list of TimeOffRequest.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.util.cache.ICache
import unnamed.TypeToken as TypeReference

/**
 * Same type that TimeOffRequestRepositoryCreator resolves for cacheByActivityCode; the key type
 * alone separates it.
 */
internal class TimeOffRequestRepositoryCacheTypeToken2 : TypeReference<ICache<ActivityCode, List<TimeOffRequest>?>>()
