/*
 * Shows the no-permissions text unless forceHide is set, in which case it is removed from the
 * layout.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import android.view.View
import unnamed.ScheduleBinding

class SetNoPermissionsVisibility(private val binding: ScheduleBinding) {
    suspend operator fun invoke(forceHide: Boolean) {
        binding.noPermissionsText.visibility = if (forceHide) View.GONE else View.VISIBLE
    }
}
