package unnamed

import android.view.View
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2

/**
 * A tap on the mask around the open add-shifts dialog closes the dialog.
 */
class OpenMaskClickListener(
    private val scheduleState: DestinationScheduleV2.LoggedInUserDependencyHolder,
    private val kind: Int,
    private val binding: ScheduleBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        scheduleState.viewModel.closeAddShiftsDialog()
        DestinationScheduleV2.setViewsAccessibility(binding, false)
    }
}
