package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

/** Shows the balance spinner while loading and the scale context view otherwise. */
class LoadingVisibility(private val binding: TorRequestBinding) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(now: Boolean) {
        binding.timeOffBalanceLoading.visibility = if (now) View.VISIBLE else View.GONE
        // After loading this shows the scale view even if ScaleContextContent hid it for null
        // data.
        binding.scaleContextComposeView.visibility = if (!now) View.VISIBLE else View.GONE
    }
}
