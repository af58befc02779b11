/*
 * Type token for a string-keyed cache whose values map each Date to an integer count.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import unnamed.TypeToken

class TimeOffCountCacheTypeRef : TypeToken<ICache<String, Map<Date, Int>>>()
