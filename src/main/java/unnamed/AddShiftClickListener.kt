package unnamed

import android.view.View
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2

/**
 * Opens the add-shifts dialog and hides the screen behind it from accessibility services.
 */
class AddShiftClickListener(
    private val scheduleState: DestinationScheduleV2.LoggedInUserDependencyHolder,
    private val binding: ScheduleBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        scheduleState.viewModel.openAddShiftsDialog()
        DestinationScheduleV2.setViewsAccessibility(binding, true)
    }
}
