package unnamed

import android.view.View
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2

/**
 * Closes the add-shifts dialog and exposes the screen to accessibility services again. kind is
 * kept for the callers that pass it; every kind closes the dialog.
 */
class CloseShiftClickListener(
    private val scheduleState: DestinationScheduleV2.LoggedInUserDependencyHolder,
    private val kind: Int,
    private val binding: ScheduleBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        scheduleState.viewModel.closeAddShiftsDialog()
        DestinationScheduleV2.setViewsAccessibility(binding, false)
    }
}
