/*
 * Shows or hides the paid text view by setting its visible flag from the given Boolean.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TorRequestBinding

private fun updatePaidVisibility(visible: Boolean, binding: TorRequestBinding) {
    if (visible) {
        binding.paidText.visible = true
    } else {
        binding.paidText.visible = false
    }
}
