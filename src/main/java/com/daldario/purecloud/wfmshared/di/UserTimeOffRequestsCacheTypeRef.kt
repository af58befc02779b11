/*
 * Type token for a cache keyed by Any that holds UserTimeOffRequests values.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.UserTimeOffRequests
import com.daldario.purecloud.wfmshared.util.cache.ICache
import unnamed.TypeToken

class UserTimeOffRequestsCacheTypeRef : TypeToken<ICache<Any, UserTimeOffRequests>>()
