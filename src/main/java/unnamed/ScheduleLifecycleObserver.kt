package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2

/**
 * Starts the view model's refresh ticks while the schedule's view is resumed and stops them when
 * it pauses; a resumed screen with the add-shifts dialog open keeps the rest hidden from
 * accessibility services.
 */
class ScheduleLifecycleObserver(
    private val binding: ScheduleBinding,
    private val scheduleState: DestinationScheduleV2.LoggedInUserDependencyHolder,
    private val fragment: DestinationScheduleV2,
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        scheduleState.viewModel.onResume()
        DestinationScheduleV2.setViewsAccessibility(binding, scheduleState.viewModel.addShiftsDialogOpen.value)
    }

    override fun onPause(owner: LifecycleOwner) {
        scheduleState.viewModel.onPause()
    }
}
