/*
 * Type token for the management-unit cache, which is keyed by Any and which
 * ManagementUnitRepositoryFactory resolves.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.util.cache.ICache
import unnamed.TypeToken

class ManagementUnitCacheTypeRef : TypeToken<ICache<Any, ManagementUnit>>()
