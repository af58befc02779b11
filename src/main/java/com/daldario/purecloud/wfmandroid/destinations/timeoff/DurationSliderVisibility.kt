/*
 * Shows the duration slider when true is emitted and makes it GONE, not INVISIBLE, when false.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

class DurationSliderVisibility(private val binding: TorRequestBinding) {
    suspend fun emit(durationVisible: Boolean) {
        binding.torDurationSlider.visibility = if (durationVisible) View.VISIBLE else View.GONE
    }
}
