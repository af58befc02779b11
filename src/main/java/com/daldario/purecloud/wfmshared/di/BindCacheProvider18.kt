/*
 * Returns the untagged ICache keyed by Any that holds feature-toggle-to-Boolean maps, found in the
 * scope's container by its full generic type rather than built here.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.util.cache.ICache

object BindCacheProvider18 : (NoArgBindingDI<Any>) -> ICache<Any, Map<FeatureToggle, Boolean>> {
    override fun invoke(scope: NoArgBindingDI<Any>): ICache<Any, Map<FeatureToggle, Boolean>> = scope.directDI.Instance(generic<ICache<Any, Map<FeatureToggle, Boolean>>>(), null)
}
