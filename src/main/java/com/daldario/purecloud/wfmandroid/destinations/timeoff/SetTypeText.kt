package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TorRequestBinding

/**
 * Sets the displayed time off request type.
 *
 * @param text The time off request type name.
 */
private suspend fun TorRequestBinding.setTypeText(text: String) {
    // Replaces any earlier text; the string is shown as given, without resolving through edit.
    typeTextView.text = text
}
