/*
 * Shows the waitlist load error view on true and sets it GONE on false, freeing its layout space.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

class WaitlistErrorVisibility(private val binding: TorRequestBinding) {
    suspend fun emit(waitlistErrorVisible: Boolean) {
        binding.waitlistLoadError.visibility =
            if (waitlistErrorVisible) View.VISIBLE else View.GONE
    }
}
