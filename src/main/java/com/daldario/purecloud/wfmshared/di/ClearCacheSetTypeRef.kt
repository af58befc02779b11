/*
 * Type token for the cache set that AuthenticationListenerImpl clears on login and logout.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.util.cache.ICache
import unnamed.TypeToken

class ClearCacheSetTypeRef : TypeToken<Set<ICache<*, *>>>()
