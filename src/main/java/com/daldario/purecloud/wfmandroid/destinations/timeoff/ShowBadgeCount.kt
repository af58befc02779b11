/*
 * Switches between the status text and a white badge that shows the number of time-off requests,
 * formatted for the current locale.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import com.daldario.purecloud.wfmandroid.R
import unnamed.SpannedFormatter
import unnamed.StringFormatUtils
import unnamed.StringResourceHolder
import unnamed.TorRequestBinding

fun DestinationTimeOffEdit.showBadgeCount(binding: TorRequestBinding, requestCount: Int) {
    // A count of zero or less hides the badge and brings back the status text.
    if (requestCount > 0) {
        // The first configured locale formats both the number and the surrounding string, so a
        // count of 1200 gets that locale's digit grouping.
        val locale = resources.configuration.locales[0]
        val countRequestText = SpannedFormatter.format(
            locale,
            resolveTextRes(StringResourceHolder.timeOffWaitlistStatus),
            StringFormatUtils.toSpanArgument(StringFormatUtils.formatNumber(requestCount, locale))
        )
        destinationBinding.countText.text = countRequestText
        destinationBinding.countText.setTextColor(requireContext().getColor(R.color.white))
        // The status text and the badge are shown one at a time.
        binding.statusTextView.visibility = View.GONE
        destinationBinding.countText.visibility = View.VISIBLE
    } else {
        destinationBinding.countText.visibility = View.GONE
        binding.statusTextView.visibility = View.VISIBLE
    }
}
