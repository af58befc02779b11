/*
 * Fetches the untagged ICache from Any to ManagementUnit from the scope's container, using the
 * full generic type, with both type arguments, as the lookup key.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.util.cache.ICache

object BindCacheProvider2 : (NoArgBindingDI<Any>) -> ICache<Any, ManagementUnit> {
    override fun invoke(scope: NoArgBindingDI<Any>): ICache<Any, ManagementUnit> = scope.directDI.Instance(generic<ICache<Any, ManagementUnit>>(), null)
}
