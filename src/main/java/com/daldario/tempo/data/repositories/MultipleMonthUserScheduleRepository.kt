package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.utilities.monthDaySequence
import korlibs.time.YearMonth
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.sync.withLock
import unnamed.CommonHelpers
import unnamed.DailySchedule
import unnamed.KeyValueCache
import unnamed.ManagementUnitActivityCodesRepository
import unnamed.ManagementUnitRepository
import unnamed.RangeOperator
import unnamed.ScheduleBundle
import unnamed.TimeOffRequestApi
import unnamed.ValueProvider

class MultipleMonthUserScheduleRepository(
    private val api: ValueProvider<TimeOffRequestApi>,
    private val activityCodeRepository: ManagementUnitActivityCodesRepository,
    private val managementUnitRepository: ManagementUnitRepository,
    private val shiftCache: KeyValueCache<YearMonth, Map<Shift.Id, Shift>>,
    private val scheduleCache: KeyValueCache<YearMonth, List<DailySchedule>>
) : RangeOperator {

    private val mutex = CommonHelpers.newMutex()

    override suspend fun getUserSchedule(
        initialPosition: YearMonth,
        position: YearMonth
    ): Result<Any> = runCatching {
        val months = initialPosition.monthDaySequence(position)

        // The lock stops concurrent calls from interleaving their cache reads. An API fallback
        // also runs while the lock is held.
        mutex.withLock {
            // The cache is used only when every requested month is present; otherwise load from the API
            val cachedShiftList = months
                .asFlow()
                .mapNotNull { month -> shiftCache.readValue(month).first()?.let { month to it } }
                .toList()
                .toMap()
                .takeIf { it.size == months.count() }
                ?: return loadSchedule(initialPosition, position)

            // A month with no cached schedules adds nothing here and does not force a reload. Only
            // missing shift data triggers the API.
            val publishedSchedules = months
                .asFlow()
                .flatMapConcat { month ->
                    scheduleCache.readValue(month)
                        .first()
                        .orEmpty()
                        .asFlow()
                }
                .toList()

            ScheduleBundle(
                schedules = publishedSchedules,
                shifts = cachedShiftList
            )
        }
    }

    /**
     * Both caches are cleared for every month in the range, so the next read for these months goes
     * to the API.
     */
    override suspend fun invalidateCache(initialPosition: YearMonth, position: YearMonth) {
        initialPosition.monthDaySequence(position).forEach { month ->
            shiftCache.removeValue(month)
            scheduleCache.removeValue(month)
        }
        activityCodeRepository.prepare()
    }

    suspend fun loadSchedule(
        initialPosition: YearMonth,
        position: YearMonth
    ): Result<ScheduleBundle> = ApiException.Resource.GetUserSchedule {
        api.get().fetchUserSchedule(
            startMonth = initialPosition,
            endMonth = position
        )
    }
}
