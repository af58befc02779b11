package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TorRequestBinding

/**
 * Sets whether the user can edit the Notes field.
 */
private suspend fun TorRequestBinding.setNotesEditEnabled(isEnabled: Boolean) {
    // Only controls input, not visibility; hiding is a separate call.
    notesEditText.isEnabled = isEnabled
}
