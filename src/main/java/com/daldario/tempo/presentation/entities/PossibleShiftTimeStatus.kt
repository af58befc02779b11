package com.daldario.tempo.presentation.entities

/**
 * Where a time range lies against another: wholly before or after it, overlapping its start or
 * its end, or within it.
 */
enum class PossibleShiftTimeStatus {
    BEFORE,
    OVERLAPS_START,
    WITHIN,
    OVERLAPS_END,
    AFTER
}
