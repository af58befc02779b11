/*
 * Builds the selectable date range from the custom date and the start of the current schedule
 * period through dateRangeOf.
 */
package com.daldario.tempo.presentation.presenters

import korlibs.time.Date
import unnamed.dateRangeOf

private suspend fun selectableDateRangesFlow(
    custom: Date,
    startOfCurrentSchedulePeriod: Date
) = dateRangeOf(custom, startOfCurrentSchedulePeriod)
