/*
 * Possible paid hours show only when the feature is enabled, paid shifts are non-null and
 * non-empty, and there is no availability rule.
 */
package com.daldario.tempo.presentation.features.schedule

fun showPossiblePaidHours(
    possibleShiftsEnabled: Boolean,
    hasAvailabilityRule: Boolean,
    paidShifts: List<*>?,
): Boolean {
    return (
        possibleShiftsEnabled &&
            !paidShifts.isNullOrEmpty()
        ) && !hasAvailabilityRule
}
