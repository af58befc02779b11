/*
 * Builds a TimeOffRequestScaleContext: it fetches balances, totals the estimate's durations inside
 * the selected date range, and pairs that total with the matching activity's first per-day
 * balance, both as milliseconds; any thrown error becomes a failed Result.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.GetMyTimeOffBalances
import com.daldario.tempo.domain.entities.TimeOffBalance
import com.daldario.tempo.domain.entities.TimeOffEstimateResponse
import korlibs.time.Date
import korlibs.time.TimeSpan
import korlibs.time.minutes
import unnamed.TimeOffRequestScaleContext

internal class TimeOffScaleContextUseCases(
    private val getTimeOffBalanceAsync: suspend (GetMyTimeOffBalances) -> Result<List<TimeOffBalance>?>
) {
    val getTimeOffRequestScaleContext: suspend
            (GetMyTimeOffBalances, TimeOffEstimateResponse, ClosedRange<Date>) -> Result<TimeOffRequestScaleContext> =
        { getMyTimeOffBalances, timeOffEstimate, selectedDateRange ->
            runCatching {
                val balances = getTimeOffBalanceAsync(getMyTimeOffBalances).getOrThrow()

                // Full-day dates are used when present; otherwise partial-day times are required,
                // and the !! fails the Result if they are null. Example: two 8-hour dates in range
                // and one outside total 16 hours.
                val requestDuration = timeOffEstimate.fullDayManagementUnitDates?.let {
                    it
                        .filter { selectedDateRange.contains(it.dateDate.value) }
                        .fold(TimeSpan.ZERO) { acc, item -> acc + item.duration }
                } ?: timeOffEstimate.partialDayStartDateTimes!!
                    .filter { selectedDateRange.contains(it.dateTime.value.date) }
                    .fold(TimeSpan.ZERO) { acc, item -> acc + item.duration }

                // first throws if no balance matches the activity code, while a null list yields a
                // null balance.
                val balance = balances?.first {
                    it.activityCodeId == timeOffEstimate.activityCodeId
                }

                // Only the first per-day value counts, and a missing balance or empty list gives
                // zero.
                val availableBalance = balance?.balanceMinutesPerDay
                    ?.firstOrNull()
                    ?.minutes ?: TimeSpan.ZERO

                TimeOffRequestScaleContext(requestDuration.milliseconds, availableBalance.milliseconds)
            }
        }
}
