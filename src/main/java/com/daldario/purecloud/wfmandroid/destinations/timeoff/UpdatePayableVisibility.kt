package com.daldario.purecloud.wfmandroid.destinations.timeoff

/**
 * Hides or shows on every call, so false always hides the payable view.
 */
private fun updatePayableVisibility(visible: Boolean, binding: TorRequestBinding) {
    if (visible) {
        binding.payableTextView.visible()
    } else {
        binding.payableTextView.gone()
    }
}
