/*
 * Shows the duration container when the flag is true and removes it from the layout with GONE when
 * false.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

class DurationVisibilityUpdate(private val binding: TorRequestBinding) {
    internal suspend fun update(durationVisible: Boolean) {
        binding.durationContainerView.visibility =
            if (durationVisible) View.VISIBLE else View.GONE
    }
}
