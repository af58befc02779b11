package com.daldario.tempo.domain.entities

/**
 * The lengths of delay the user can report. The last one is adjustable: its duration is only the
 * slider's starting value.
 */
enum class RunningLateDurationOptions(@JvmField val durationMillis: Double, @JvmField val adjustable: Boolean) {
    Minutes15(15 * MILLIS_PER_MINUTE, false),
    Minutes30(30 * MILLIS_PER_MINUTE, false),
    Minutes60(60 * MILLIS_PER_MINUTE, false),
    Other(15 * MILLIS_PER_MINUTE, true),
}

private const val MILLIS_PER_MINUTE = 60_000.0
