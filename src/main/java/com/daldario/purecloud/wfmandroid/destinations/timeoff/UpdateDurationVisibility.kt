package com.daldario.purecloud.wfmandroid.destinations.timeoff

/**
 * Hides or shows on every call, so false always hides the duration view.
 */
private fun updateDurationVisibility(visible: Boolean, binding: TorRequestBinding) {
    if (visible) {
        binding.durationTextView.visible()
    } else {
        binding.durationTextView.gone()
    }
}
