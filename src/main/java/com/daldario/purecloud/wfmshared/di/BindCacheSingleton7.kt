/*
 * Creates a fresh Cache on each invocation from the untagged DateTimeSource in the scope's
 * container, typed as an ICache from YearMonth to shift lists. This is built exactly like
 * BindCacheSingleton5.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.util.DateTimeSource
import com.daldario.purecloud.wfmshared.util.cache.Cache
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.YearMonth

object BindCacheSingleton7 : (NoArgBindingDI<Any>) -> ICache<YearMonth, List<Shift>> {
    override fun invoke(scope: NoArgBindingDI<Any>): ICache<YearMonth, List<Shift>> = Cache(scope.directDI.Instance(generic<DateTimeSource>(), null))
}
