/*
 * Mirrors a checked flag onto the full-day switch of the time-off request form.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TorRequestBinding

class CheckedUpdate(private val binding: TorRequestBinding) {
    internal suspend fun update(checked: Boolean) {
        binding.fullDaySwitch.isChecked = checked
    }
}
