/*
 * Copies a Double range onto the duration slider's bounds, narrowing both ends to Float.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TorRequestBinding

class RangeUpdate(private val binding: TorRequestBinding) {
    internal suspend fun update(range: ClosedFloatingPointRange<Double>) {
        // Start maps to valueFrom and endInclusive to valueTo, so 0.0..480.0 gives a slider from 0
        // to 480.
        binding.torDurationSlider.run {
            valueFrom = range.start.toFloat()
            valueTo = range.endInclusive.toFloat()
        }
    }
}
