/*
 * Folds each StateChange into a new State by copying the current one with the changed fields.
 * Changes to the selected dates, the duration or the available time off also recompute
 * estimatedWaitListPosition through updateEstimatedWaitListPosition. That call comes after the
 * copy, so it reads the updated fields. Durations and start times are snapped to
 * allowedTimeGranularity, and durations are also clamped to allowedDurationRange.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

import com.daldario.purecloud.wfmshared.util.asSequence
import com.daldario.purecloud.wfmshared.util.roundToMultipleOf

val reducer: State.(StateChange) -> State = {
    when (it) {
        Initialize -> {
            // Resets to a full-day request with no dates or notes. initialized stays false until
            // an Initialized change arrives, and the wait-list estimate is recomputed for the
            // cleared dates.
            copy(
                start = null,
                end = null,
                fullDaySelected = true,
                selectedStartTime = defaultStartTime,
                notes = "",
                loadingAvailableTimeOff = false,
                initialized = false
            ).updateEstimatedWaitListPosition()
        }
        Initialized -> {
            copy(initialized = true)
        }
        is LoadingData -> {
            copy(loadingData = it.loading)
        }
        is Submitting -> {
            copy(submitting = it.submitting)
        }
        is SetActivityCodes -> {
            val codes = it.codes
            // The default is the first code that is both selectable and marked default. It is null
            // when codes is empty or no code qualifies.
            val defaultActivityCode = codes.values.firstOrNull { code -> code.isSelectable && code.isDefault }
            // Keep the current selection if it still exists, otherwise fall back to the default code
            val activityCode = selectedActivityCode?.let { selected -> codes[selected.id] } ?: defaultActivityCode
            copy(
                defaultActivityCode = defaultActivityCode,
                torDuration = if (selectedActivityCode == activityCode) {
                    torDuration
                } else {
                    (activityCode?.duration ?: defaultDuration)
                        .roundToMultipleOf(allowedTimeGranularity)
                        .coerceIn(allowedDurationRange)
                },
                selectedActivityCode = activityCode,
                activityCodes = codes
            )
        }
        is SetActivityCode -> {
            copy(
                torDuration = if (selectedActivityCode?.id == it.id) {
                    torDuration
                } else {
                    (activityCodes[it.id]?.duration ?: torDuration)
                        .roundToMultipleOf(allowedTimeGranularity)
                        .coerceIn(allowedDurationRange)
                },
                selectedActivityCode = activityCodes[it.id]
            )
        }
        is SetIsFullDay -> {
            copy(fullDaySelected = it.isFullDay)
        }
        is SetDateRange -> {
            // A null range leaves the state unchanged. Both ends move to their day start and are
            // clamped to startMin..endMax, so a date outside that window lands on the nearer
            // bound.
            it.range?.let { range ->
                copy(
                    start = range.start.dateTimeDayStart.coerceIn(startMin..endMax),
                    end = range.endInclusive.dateTimeDayStart.coerceIn(startMin..endMax)
                ).updateEstimatedWaitListPosition()
            } ?: this
        }
        ClearDateRange -> {
            copy(start = null, end = null).updateEstimatedWaitListPosition()
        }
        is SetStartTime -> {
            // The start time is rounded to the granularity but not checked against any range.
            copy(selectedStartTime = it.time.roundToMultipleOf(allowedTimeGranularity))
        }
        is SetDuration -> {
            copy(
                torDuration = it.duration.roundToMultipleOf(allowedTimeGranularity)
                    .coerceIn(allowedDurationRange)
            ).updateEstimatedWaitListPosition()
        }
        is SetNotes -> {
            copy(notes = it.notes)
        }
        is SetAllowedDates -> {
            // An existing selection is clamped into the new window, and a null start or end stays
            // null. The wait-list estimate is not recomputed here.
            copy(
                startMin = it.range.start,
                endMax = it.range.endInclusive,
                start = start?.coerceIn(it.range),
                end = end?.coerceIn(it.range)
            )
        }
        is SetVisibleMonth -> {
            copy(visibleMonth = it.month)
        }
        is SetAvailableTimeOff -> {
            // New availability changes the per-day numbers the wait-list estimate reads, so it is
            // recomputed.
            copy(availableTimeOff = it.availableTimeOff).updateEstimatedWaitListPosition()
        }
        is LoadingAvailableTimeOff -> {
            copy(loadingAvailableTimeOff = it.loading)
        }
        is SetTimeOffLimitToggleState -> {
            copy(timeOffLimitToggleOn = it.timeOffToggleOn)
        }
        is SetAvailableTimeOffError -> {
            copy(availableTimeOffError = it.error)
        }
        is SetShowLegendHelpButton -> {
            copy(showLegendHelpButton = it.showLegendHelpButton)
        }
    }
}

/**
 * Takes the highest wait-list position over the selected days; a day with enough available
 * time off for the requested duration counts as 0.
 */
fun State.updateEstimatedWaitListPosition(): State {
    return copy(
        estimatedWaitListPosition = selectedRange
            ?.asSequence
            ?.map { availableTimeOff[it] }
            ?.filterNotNull()
            ?.map {
                if (it.available < torDuration) {
                    // For example, 2 wait-listed requests and too little available time give 3;
                    // with another day at 0, the max is 3.
                    it.waitListedRequests + 1
                } else {
                    0
                }
            }?.maxOrNull()
    )
}
