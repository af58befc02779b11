package com.daldario.purecloud.wfmandroid.destinations.timeoff

/**
 * Hides or shows on every call, so false always hides the paid label.
 */
private fun updatePaidVisibility(visible: Boolean, binding: TorRequestBinding) {
    if (visible) {
        binding.paidText.visible()
    } else {
        binding.paidText.gone()
    }
}
