package com.daldario.purecloud.wfmandroid.destinations.timeoff

/**
 * Hides or shows on every call, so false always hides the button.
 */
private fun updateCancelButtonVisibility(visible: Boolean, binding: TorRequestBinding) {
    if (visible) {
        binding.cancelRequestButton.visible()
    } else {
        binding.cancelRequestButton.gone()
    }
}
