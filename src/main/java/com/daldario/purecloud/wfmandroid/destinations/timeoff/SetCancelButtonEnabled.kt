package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TorRequestBinding

/**
 * Sets the enabled state of the cancel request button.
 * The button is enabled only when the given flag is false.
 */
private suspend fun TorRequestBinding.setCancelButtonEnabled(isEnabled: Boolean) {
    cancelRequestButton.isEnabled = !isEnabled
}
