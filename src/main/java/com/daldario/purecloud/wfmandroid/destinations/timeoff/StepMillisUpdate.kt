/*
 * Sets the duration slider's step size from a TimeSpan converted to minutes.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import korlibs.time.TimeSpan
import unnamed.TorRequestBinding

class StepMillisUpdate(private val binding: TorRequestBinding) {
    /**
     * A 15-minute step gives a stepSize of 15f, in the same unit as the slider value.
     */
    internal suspend fun update(step: TimeSpan) {
        // the slider works in minutes
        binding.torDurationSlider.stepSize = step.minutes.toFloat()
    }
}
