/*
 * Maps a Boolean flag onto one container's visibility.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

/** Shows or hides the update-estimate-now container. */
class EstimateNowVisibility(private val binding: TorRequestBinding) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(now: Boolean) {
        // Uses GONE rather than INVISIBLE, so when false the container takes no layout space.
        binding.updateEstimateNowContainer.visibility = if (now) View.VISIBLE else View.GONE
    }
}
