/*
 * Builds the domain ManagementUnit from the object returned by the API's deleteTimeOffBatch call
 * made with listOf("settings"), copying id and time zone and deriving time-off and shift-trade
 * settings. Every settings field is read through safe calls, so a missing settings block yields
 * defaults rather than an error.
 */
package com.daldario.tempo.data.repositories

import com.daldario.cloud.models.ShiftTradeActivityRule
import com.daldario.cloud.models.ShiftTradeSettings
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.ManagementUnit
import korlibs.time.DateTimeSpan

internal suspend fun loadManagementUnit(repository: ManagementUnitRepository): ManagementUnit {
    val managementUnit = repository.api().deleteTimeOffBatch(listOf("settings"))
    // Defaults when a value is absent: booleans become false, day counts become null,
    // minHoursInFuture becomes 0, and one-sided trades count as allowed unless the value is
    // explicitly DISALLOW. For example, a submissionEarliestDaysFromNow of 3 becomes a 3-day
    // DateTimeSpan.
    return ManagementUnit(
        managementUnit.id,
        managementUnit.timeZone,
        ManagementUnit.TimeOffSettings(
            managementUnit.settings?.timeOff?.submissionRangeEnforced == true,
            managementUnit.settings?.timeOff?.submissionEarliestDaysFromNow?.let { DateTimeSpan(days = it) },
            managementUnit.settings?.timeOff?.submissionLatestDaysFromNow?.let { DateTimeSpan(days = it) },
        ),
        ManagementUnit.ShiftTradeSettings(
            managementUnit.settings?.shiftTrading?.enabled == true,
            managementUnit.settings?.shiftTrading?.autoReview == true,
            managementUnit.settings?.shiftTrading?.allowDirectTrades == true,
            managementUnit.settings?.shiftTrading?.minHoursInFuture ?: 0,
            managementUnit.settings?.shiftTrading?.oneSided != ShiftTradeSettings.OneSided.DISALLOW,
            managementUnit.settings?.shiftTrading?.activityCategoryRules
                ?.filter { it.action == ShiftTradeActivityRule.Action.DO_NOT_ALLOW_TRADE }
                ?.mapNotNull { activityRule ->
                    when (activityRule.activityCategory) {
                        // Only DO_NOT_ALLOW_TRADE rules reach this mapping, each category going to
                        // its ActivityCode.Category (ON_QUEUE_WORK to ON_QUEUE); a null category
                        // is dropped by mapNotNull, and a missing rule list gives an empty list.
                        ShiftTradeActivityRule.ActivityCategory.UNSCHEDULED -> ActivityCode.Category.UNSCHEDULED
                        ShiftTradeActivityRule.ActivityCategory.ON_QUEUE_WORK -> ActivityCode.Category.ON_QUEUE
                        ShiftTradeActivityRule.ActivityCategory.BREAK -> ActivityCode.Category.BREAK
                        ShiftTradeActivityRule.ActivityCategory.MEAL -> ActivityCode.Category.MEAL
                        ShiftTradeActivityRule.ActivityCategory.MEETING -> ActivityCode.Category.MEETING
                        ShiftTradeActivityRule.ActivityCategory.OFF_QUEUE_WORK -> ActivityCode.Category.OFF_QUEUE_WORK
                        ShiftTradeActivityRule.ActivityCategory.TIME_OFF -> ActivityCode.Category.TIME_OFF
                        ShiftTradeActivityRule.ActivityCategory.TRAINING -> ActivityCode.Category.TRAINING
                        ShiftTradeActivityRule.ActivityCategory.UNAVAILABLE -> ActivityCode.Category.UNAVAILABLE
                        null -> null
                    }
                }
                .orEmpty(),
        ),
    )
}
