/*
 * Returns the container's untagged ICache from String to User, resolved through the scope's
 * directDI, so callers get the instance bound for that exact type.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.util.cache.ICache

object BindCacheProvider4 : (NoArgBindingDI<Any>) -> ICache<String, User> {
    override fun invoke(scope: NoArgBindingDI<Any>): ICache<String, User> = scope.directDI.Instance(generic<ICache<String, User>>(), null)
}
