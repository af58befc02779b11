/*
 * Sets the duration slider's position from a TimeSpan converted to minutes.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import korlibs.time.TimeSpan
import unnamed.TorRequestBinding

class DurationMillisUpdate(private val binding: TorRequestBinding) {
    /**
     * TimeSpan.minutes is a Double, so fractional minutes carry through: 90 seconds gives a slider
     * value of 1.5.
     */
    internal suspend fun update(duration: TimeSpan) {
        // the slider works in minutes
        binding.torDurationSlider.value = duration.minutes.toFloat()
    }
}
