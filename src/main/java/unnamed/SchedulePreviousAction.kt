package unnamed

import android.view.View
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2.LoggedInUserDependencyHolder

/** The schedule's "previous" button: the previous day, or the previous week in week view. */
class SchedulePreviousAction(private val scheduleState: LoggedInUserDependencyHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        scheduleState.viewModel.goToPrevious()
    }
}
