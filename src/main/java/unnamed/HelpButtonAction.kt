/*
 * A click listener that builds a new legend dialog on each tap, sets its three image resources and
 * whether the possible-shift row shows, then shows it through the schedule fragment's child
 * fragment manager.
 */
package unnamed

import android.view.View
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2

/**
 * Shows the calendar legend; the possible-shift row only while possible shifts are on.
 */
class HelpButtonAction(
    private val scheduleState: DestinationScheduleV2.LoggedInUserDependencyHolder,
    private val fragment: DestinationScheduleV2,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val legend = ScheduleLegendFragment()
        // Read once at tap time, so an open legend does not follow later changes of this setting.
        legend.possibleShiftVisible = scheduleState.viewModel.possibleShiftsEnabled.value
        legend.nothingScheduledImageRes = R.drawable.border_bottom
        legend.actualScheduleImageRes = R.drawable.indicator
        legend.possibleScheduleImageRes = R.drawable.flame_background
        legend.show(fragment.childFragmentManager, "schedule_legend")
    }
}
