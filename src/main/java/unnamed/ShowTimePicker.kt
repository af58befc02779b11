/*
 * Builds a time picker dialog seeded from the presenter's selected time and the device's 24-hour
 * setting, styles it, then shows it.
 */
package unnamed

import android.text.format.DateFormat
import com.daldario.purecloud.wfmandroid.R
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import korlibs.time.Time
import unnamed.TimeSetListener

private fun DestinationTimeOffCreate.showTimePicker() {
    val state = presenter.state

    // newInstance takes the listener, the initial hour and minute, and the 24-hour flag.
    val tpd = TimePickerDialog.newInstance(
        TimeSetListener(this),
        Time.a(state.selectedTime),
        Time.d(state.selectedTime),
        DateFormat.is24HourFormat(x0())
    )

    tpd.apply {
        // the dialog is itself a fragment, so the context is taken from the screen
        R0(this@showTimePicker.x0().getColor(R.color.daldario_blue))
        // Integer division truncates to whole minutes; for example, 5,400,000 ms gives 90 and
        // 90,000 ms gives 1.
        val durationMinute = (presenter.state.durationMillis / 60000).toInt()

        b1((durationMinute))
        Z0(this@showTimePicker.x0().getColor(R.color.enabledButtonColor))
        S0(this@showTimePicker.x0().getColor(R.color.enabledButtonColor))
    }
    tpd.show(S(), "timePicker")
}
