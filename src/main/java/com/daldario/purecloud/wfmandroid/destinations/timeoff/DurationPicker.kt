/*
 * Builds a TimePickerDialog from the presenter state. The state duration is split into whole hours
 * and leftover minutes, and the duration interval is turned into minutes. The dialog gets
 * UiCallbackAdapter wrapping the receiver, the resolved hoursPerDay title and colours from
 * appCore. It is then passed to H0 with the tag durationPicker.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.R
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import unnamed.StringResourceHolder
import unnamed.UiCallbackAdapter

/**
 * Top-level helper to show the duration picker dialog.
 */
internal fun DestinationTimeOffCreate.showDurationPicker() {
    val title = resolveTextRes(StringResourceHolder.hoursPerDay)
    // Divides milliseconds by 3,600,000 to get hours, and toInt drops the fraction, so 9,000,000
    // gives 2.
    val maxHours = (presenter.state.duration / 3600000).toInt()
    // This counts the minutes left over after whole hours, so 9,000,000 gives 30.
    val maxMinutes = (presenter.state.duration / 60000 % 60).toInt()
    // Divides milliseconds by 60,000 to get minutes, so 1,800,000 gives 30.
    val selectedMinutes = (presenter.state.durationInterval / 60000).toInt()
    TimePickerDialog.newInstance(UiCallbackAdapter(this), maxHours, maxMinutes, true).apply {
        e1 = title
        R0(appCore.getColor(R.color.daldario_blue))
        b1(selectedMinutes)
        U0(arrayOf(Timepoint(0, 0, 0)))
        Z0(appCore.getColor(R.color.enabledButtonColor))
        S0(appCore.getColor(R.color.enabledButtonColor))
    }.also { it.H0(S(), "durationPicker") }
}
