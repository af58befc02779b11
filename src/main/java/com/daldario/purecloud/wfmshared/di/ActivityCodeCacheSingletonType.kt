/*
 * Subclasses TypeToken with the full generic cache type as its argument, so that exact type is
 * held in one reusable class.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.util.cache.ICache
import unnamed.TypeToken as TypeReference

class ActivityCodeCacheSingletonType : TypeReference<ICache<Any, Map<String, ActivityCode>>>()
