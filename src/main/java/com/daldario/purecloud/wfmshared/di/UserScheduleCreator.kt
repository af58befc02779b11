package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.repositories.UserScheduleRepository
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IUserScheduleRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.YearMonth
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

/**
 * The singleton binding runs this. Its dependencies are resolved eagerly through directDI when the
 * repository is built.
 */
internal object UserScheduleCreator : (NoArgBindingDI<Any>) -> IUserScheduleRepository {
    // The schedule cache is tagged, since the single-month and multi-month caches share one type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<Any>): IUserScheduleRepository =
        with(singleton) {
            // api's raw class is Function0 because function types erase to it. The cache
            // lookup needs both the full type and the "V1Schedule" tag. That tag must equal the
            // one on the cache binding. Using "V2Schedule" here would hand this repository the
            // multi-month cache.
            UserScheduleRepository(
                api = directDI.Instance(
                    generic<() -> WorkforceManagementApi>(),
                    null
                ),
                activityCodeRepository = directDI.Instance(
                    generic<IActivityCodeRepository>(),
                    null
                ),
                cache = directDI.Instance(
                    generic<ICache<YearMonth, List<Shift>>>(),
                    "V1Schedule"
                ),
                cacheTimeout = cacheTimeOut
            )
        }
}
