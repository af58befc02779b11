/*
 * Maps a Boolean flag onto the scale context view, which LoadingVisibility and ScaleContextContent
 * also set, so whichever runs last wins.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

/** Shows or hides the scale context view. */
class ScaleContextVisibility(private val binding: TorRequestBinding) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(now: Boolean) {
        // Uses GONE when false, freeing the view's layout space.
        binding.scaleContextComposeView.visibility = if (now) View.VISIBLE else View.GONE
    }
}
