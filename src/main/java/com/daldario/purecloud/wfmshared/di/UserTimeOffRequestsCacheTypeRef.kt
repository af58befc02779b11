package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.UserTimeOffRequests
import com.daldario.purecloud.wfmshared.util.cache.ICache
import m.b.b.o_2

/**
 * Key for the time-off requests cache, keyed by Any.
 */
class UserTimeOffRequestsCacheTypeRef : o_2<ICache<Any, UserTimeOffRequests>>()
