/*
 * Toggles the start-time container with an inverted flag, unlike the other visibility updates.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

class StartTimeVisibilityUpdate(private val binding: TorRequestBinding) {
    internal suspend fun update(startTimeHidden: Boolean) {
        // True hides the container with GONE, and false shows it.
        binding.startTimeContainerView.visibility =
            if (startTimeHidden) View.GONE else View.VISIBLE
    }
}
