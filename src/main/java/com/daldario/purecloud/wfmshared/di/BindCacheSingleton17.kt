/*
 * Builds a new Cache on each invocation from the DateTimeSource resolved untagged in the scope's
 * container. It exposes the Cache as an ICache keyed by Any that holds feature-toggle-to-Boolean
 * maps.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.util.DateTimeSource
import com.daldario.purecloud.wfmshared.util.cache.Cache
import com.daldario.purecloud.wfmshared.util.cache.ICache

object BindCacheSingleton17 : (NoArgBindingDI<Any>) -> ICache<Any, Map<FeatureToggle, Boolean>> {
    override fun invoke(scope: NoArgBindingDI<Any>): ICache<Any, Map<FeatureToggle, Boolean>> = Cache(scope.directDI.Instance(generic<DateTimeSource>(), null))
}
