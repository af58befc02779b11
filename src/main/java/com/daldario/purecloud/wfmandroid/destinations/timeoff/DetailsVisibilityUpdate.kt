/*
 * Shows or hides the time-off details container based on a boolean.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

class DetailsVisibilityUpdate(private val binding: TorRequestBinding) {
    internal suspend fun update(detailsVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden container takes no layout space.
        binding.torDetailsContainerView.visibility =
            if (detailsVisible) View.VISIBLE else View.GONE
    }
}
