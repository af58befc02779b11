package com.daldario.tempo.presentation.presenters

import korlibs.time.TimeSpan
import unnamed.DateRange

/**
 * The setting is first in the pair and the range is second.
 */
private suspend fun durationSettingAndRangeFlow(
    timeOffSelectionSetting: TimeSpan,
    userCreatedDateRange: DateRange<TimeSpan>
): Pair<TimeSpan, DateRange<TimeSpan>> = Pair(timeOffSelectionSetting, userCreatedDateRange)
