/*
 * Shows or hides the cancel request button by setting its visible flag from the given Boolean.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TorRequestBinding

private fun updateCancelButtonVisibility(visible: Boolean, binding: TorRequestBinding) {
    if (visible) {
        binding.cancelRequestButton.visible = true
    } else {
        binding.cancelRequestButton.visible = false
    }
}
