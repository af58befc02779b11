/*
 * Fetches the shifts of the week at shiftWeekStart; this fetch takes no cache action.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.entities.MyShiftsInWeekRequest

internal suspend fun TradeReviewExecutor.getShiftsInWeekAsync() = getMyShiftsInWeek(
        MyShiftsInWeekRequest(
            shiftWeekStart,
        ),
    ).getOrThrow().values
