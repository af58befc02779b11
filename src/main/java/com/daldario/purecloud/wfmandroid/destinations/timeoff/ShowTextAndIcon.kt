/*
 * Shows the not-auto-approved reason text and its icon together, and hides both when no label is
 * given.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.ButtonLabel
import unnamed.TimeOffTypeInfo
import unnamed.TorRequestBinding

fun DestinationTimeOffEdit.showTextAndIcon(
    binding: TorRequestBinding,
    textAndIcon: Pair<ButtonLabel?, TimeOffTypeInfo?>
) {
    // A null label gives null text, which hides the reason view.
    val text = textAndIcon.first?.let { resolveText(it) }.also {
        if (it == null) {
            binding.notAutoApprovedReasonText.visibility = View.GONE
        } else {
            binding.notAutoApprovedReasonText.visibility = View.VISIBLE
        }
    }
    binding.notAutoApprovedImage.also {
        it.visibility = if (text == null) View.GONE else View.VISIBLE
        // The icon is replaced only when type info is present; otherwise the earlier image stays.
        textAndIcon.second?.let { typeInfo ->
            it.setImageResource(typeInfo.iconResId)
        }
    }
    binding.notAutoApprovedReasonText.text = text
}
