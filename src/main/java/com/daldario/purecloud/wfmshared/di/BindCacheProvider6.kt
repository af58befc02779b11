/*
 * Resolves an ICache from YearMonth to shift lists from the scope's container, picking one binding
 * by tag.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.YearMonth

object BindCacheProvider6 : (NoArgBindingDI<Any>) -> ICache<YearMonth, List<Shift>> {
    /**
     * The "V1Schedule" tag is needed because BindCacheProvider8 asks for this same generic type
     * under "V2Schedule".
     */
    override fun invoke(scope: NoArgBindingDI<Any>): ICache<YearMonth, List<Shift>> = scope.directDI.Instance(generic<ICache<YearMonth, List<Shift>>>(), "V1Schedule")
}
