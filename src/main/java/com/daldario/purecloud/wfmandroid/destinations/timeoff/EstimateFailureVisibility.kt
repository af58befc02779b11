package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

/** Toggles the "too many requests" failure banner on the estimate panel, scrolling to the top when it is shown. */
internal class EstimateFailureVisibility(private val binding: TorRequestBinding) {
    operator fun invoke(visible: Boolean) {
        if (visible) {
            // Only showing scrolls to the top; hiding keeps the current scroll position.
            binding.torDetailsScrollView.fullScroll(View.FOCUS_UP)
        }
        binding.estimateTooManyRequestsFailure.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
