/*
 * Shows or hides the payable text view by setting its visible flag from the given Boolean.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TorRequestBinding

private fun updatePayableVisibility(visible: Boolean, binding: TorRequestBinding) {
    if (visible) {
        binding.payableTextView.visible = true
    } else {
        binding.payableTextView.visible = false
    }
}
