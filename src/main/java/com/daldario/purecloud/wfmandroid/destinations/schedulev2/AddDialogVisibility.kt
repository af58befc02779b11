/*
 * Shows or hides the add dialog's flow, its list and the browse-shifts mask together, all from one
 * flag.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import android.view.View
import unnamed.ScheduleBinding

@Suppress("FunctionName")
class AddDialogVisibility(private val binding: ScheduleBinding) {

    /**
     * True makes all three views VISIBLE; false sets them to GONE, so they also take no layout
     * space.
     */
    fun update(value: Boolean) {
        binding.addDialogFlow.visibility = if (value) View.VISIBLE else View.GONE
        binding.addDialogList.visibility = if (value) View.VISIBLE else View.GONE
        binding.browseShiftsOpenMask.visibility = if (value) View.VISIBLE else View.GONE
    }

}
