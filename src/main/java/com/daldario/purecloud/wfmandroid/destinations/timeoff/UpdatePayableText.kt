/*
 * Sets the payable view's text and content description from the description's text and
 * accessibility text, each resolved by the edit; a null description or field sets that property to
 * null.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.DurationDesc
import unnamed.TorRequestBinding

private fun updatePayableText(
    desc: DurationDesc?,
    binding: TorRequestBinding,
    edit: DestinationTimeOffEdit
) {
    binding.payableTextView.text = desc?.text?.let(edit::resolveText)
    binding.payableTextView.contentDescription = desc?.accessibilityText?.let(edit::resolveText)
}
