/*
 * Toggles the add-shift button from one flag: true shows it, and false sets it to GONE, which
 * removes it from layout.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import android.view.View
import unnamed.ScheduleBinding

@Suppress("FunctionName")
private class AddShiftButtonVisibility(private val binding: ScheduleBinding) {

    fun update(value: Boolean) {
        binding.addShiftButton.visibility = if (value) View.VISIBLE else View.GONE
    }

}
