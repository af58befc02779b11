/*
 * Sets the paid text view to the given button label, resolved to text by the edit.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.ButtonLabel
import unnamed.TorRequestBinding

private fun updatePaidText(
    label: ButtonLabel,
    binding: TorRequestBinding,
    edit: DestinationTimeOffEdit
) {
    binding.paidText.text = edit.resolveText(label)
}
