/*
 * Returns the selected time-off setting and the user-created range, unchanged, as one Pair.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.TimeSpan

private suspend fun durationSettingAndRangeFlow(
    timeOffSelectionSetting: TimeSpan,
    userCreatedDateRange: ClosedRange<TimeSpan>
): Pair<TimeSpan, ClosedRange<TimeSpan>> = Pair(timeOffSelectionSetting, userCreatedDateRange)
