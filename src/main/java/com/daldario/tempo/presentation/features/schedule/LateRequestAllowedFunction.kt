package com.daldario.tempo.presentation.features.schedule

/**
 * True only when both of the first two flags are set and the week is not a future week.
 */
private fun lateRequestAllowed(
    lateRequestAllowed: Boolean,
    isAfterCutOffTime: Boolean,
    isFutureWeek: Boolean,
): Boolean = lateRequestAllowed && isAfterCutOffTime && !isFutureWeek
