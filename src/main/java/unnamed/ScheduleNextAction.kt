package unnamed

import android.view.View
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2.LoggedInUserDependencyHolder

/** The schedule's "next" button: the next day, or the next week in week view. */
class ScheduleNextAction(private val scheduleState: LoggedInUserDependencyHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        scheduleState.viewModel.goToNext()
    }
}
