/*
 * Creates a fresh Cache on each invocation from the untagged DateTimeSource in the scope's
 * container. It returns the Cache typed as an ICache from String to User, the type
 * BindCacheProvider4 looks up.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.util.DateTimeSource
import com.daldario.purecloud.wfmshared.util.cache.Cache
import com.daldario.purecloud.wfmshared.util.cache.ICache

object BindCacheSingleton3 : (NoArgBindingDI<Any>) -> ICache<String, User> {
    override fun invoke(scope: NoArgBindingDI<Any>): ICache<String, User> = Cache(scope.directDI.Instance(generic<DateTimeSource>(), null))
}
