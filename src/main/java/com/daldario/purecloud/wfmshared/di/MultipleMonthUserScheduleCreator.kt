package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.repositories.MultipleMonthUserScheduleRepository
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IMultipleMonthUserScheduleRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.YearMonth
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

/**
 * The singleton binding runs this. Its dependencies are resolved eagerly through directDI when the
 * repository is built.
 */
internal object MultipleMonthUserScheduleCreator:
        (NoArgBindingDI<Any>) -> IMultipleMonthUserScheduleRepository {
    // The schedule cache is tagged, since the single-month and multi-month caches share one type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<Any>): IMultipleMonthUserScheduleRepository  =
        with(singleton) {
            // api's raw class is Function0 because function types erase to it. The cache token
            // equals the single-month one, ICache keyed by YearMonth with a List of Shift. Only
            // the "V2Schedule" tag selects this cache, so it must equal the tag on that binding
            // and differ from "V1Schedule".
            MultipleMonthUserScheduleRepository(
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
                    "V2Schedule"
                ),
                cacheTimeout = cacheTimeOut
            )
        }
}
