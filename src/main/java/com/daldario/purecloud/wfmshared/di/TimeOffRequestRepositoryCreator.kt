/*
 * Builds the time-off request repository when its singleton binding is first resolved. It fetches
 * six collaborators from the container: the API supplier, the activity-code and users
 * repositories, and three caches. All six are passed to TimeOffRequestRepository along with
 * cacheTimeOut. None of the lookups needs a tag, because the three caches differ in their generic
 * key types.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.repositories.TimeOffRequestRepository
import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestResponse
import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import com.daldario.purecloud.wfmshared.domain.repositories.ITimeOffRequestRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

/**
 * TimeOffRequestRepositoryBinding passes this object as the creator of its synchronized singleton.
 */
internal object TimeOffRequestRepositoryCreator:
        (NoArgBindingDI<Any>) -> ITimeOffRequestRepository {
    // Every dependency is looked up untagged by its full generic type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<Any>): ITimeOffRequestRepository  =
        with(singleton) {
            // Each lookup fails unless a binding with exactly this generic type exists. Adding a
            // second binding of one of these cache types would call for tags, as the schedule
            // creators use.
            TimeOffRequestRepository(
                baseApi = directDI.Instance(
                    generic<() -> WorkforceManagementApi>(),
                    null
                ),
                activityCodeRepo = directDI.Instance(
                    generic<IActivityCodeRepository>(),
                    null
                ),
                usersRepo = directDI.Instance(
                    generic<IUsersRepository>(),
                    null
                ),
                cacheByFetchRange = directDI.Instance(
                    generic<ICache<Pair<Date?, Date?>, List<ActivityCode>?>>(),
                    null
                ),
                cacheByActivityCode = directDI.Instance(
                    generic<ICache<ActivityCode, List<TimeOffRequest>?>>(),
                    null
                ),
                cacheTimeOffRequests = directDI.Instance(
                    generic<ICache<Pair<TimeOffRequest, Pair<Date, Date>>, TimeOffRequestResponse>>(),
                    null
                ),
                cacheTimeOut = cacheTimeOut
            )
        }
}
