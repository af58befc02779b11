package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.util.cache.ICache
import m.b.b.o_2

/**
 * Key for the management-unit cache, keyed by Any.
 */
class ManagementUnitCacheTypeRef : o_2<ICache<Any, ManagementUnit>>()
