/*
 * Replaces the status text with a bold pending badge when active, and shows the status text again
 * when inactive.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.graphics.Typeface
import android.view.View
import com.daldario.purecloud.wfmandroid.R
import unnamed.DrawableResolver
import unnamed.DrawableResourceHolder
import unnamed.StringResourceHolder
import unnamed.TorRequestBinding

fun DestinationTimeOffEdit.showPendingLabel(binding: TorRequestBinding, active: Boolean) {
    // The status text and the badge always end up with opposite visibility.
    binding.statusTextView.visibility = if (active) View.GONE else View.VISIBLE
    // Text, colour, bold face and background are set even when the badge is hidden, so it is
    // already styled if a later call shows it.
    destinationBinding.countText.run {
        visibility = if (active) View.VISIBLE else View.GONE
        text = resolveTextRes(StringResourceHolder.pendingLabel)
        setTextColor(requireContext().getColor(R.color.black))
        setTypeface(null, Typeface.BOLD)
        background = DrawableResolver.load(DrawableResourceHolder.TOR_PENDING_STATUS, requireContext())
    }
}
