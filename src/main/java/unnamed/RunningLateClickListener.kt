package unnamed

import android.view.View
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2

/**
 * The running-late button: the view model opens the dialog or explains why it cannot.
 */
class RunningLateClickListener(
    private val kind: Int,
    private val scheduleState: DestinationScheduleV2.LoggedInUserDependencyHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        scheduleState.viewModel.onRunningLateClicked()
    }
}
