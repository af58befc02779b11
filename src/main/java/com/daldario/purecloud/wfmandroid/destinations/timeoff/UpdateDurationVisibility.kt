/*
 * Shows or hides the duration text view by setting its visible flag from the given Boolean.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TorRequestBinding

private fun updateDurationVisibility(visible: Boolean, binding: TorRequestBinding) {
    if (visible) {
        binding.durationTextView.visible = true
    } else {
        binding.durationTextView.visible = false
    }
}
