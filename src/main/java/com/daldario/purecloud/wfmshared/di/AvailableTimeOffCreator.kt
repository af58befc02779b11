/*
 * Builds the available-time-off repository when the container first asks for it. The API supplier
 * and the cache are each looked up by their exact generic type. Both are handed to
 * AvailableTimeOffRepository together with cacheTimeOut. AvailableTimeOffBinding passes this
 * object as its singleton creator.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.repositories.AvailableTimeOffRepository
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.domain.repositories.IAvailableTimeOffRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal object AvailableTimeOffCreator : (NoArgBindingDI<Any>) -> IAvailableTimeOffRepository {
    // Every dependency is looked up untagged by its full generic type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<Any>): IAvailableTimeOffRepository =
        with(singleton) {
            // Lookup types must match the bindings exactly: a WorkforceManagementApi bound without
            // the function wrapper would not satisfy the supplier lookup.
            AvailableTimeOffRepository(
                baseApi = directDI.Instance(
                    generic<() -> WorkforceManagementApi>(),
                    null
                ),
                availableTimeOff = directDI.Instance(
                    generic<ICache<Pair<String?, Date?>, AvailableTimeOff>>(),
                    null
                ),
                cacheTimeOut = cacheTimeOut
            )
        }
}
