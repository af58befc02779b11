package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.daldario.purecloud.wfmandroid.R

/**
 * From sign-in to the schedule, opened on the given day (yyyy-MM-dd) or on today when it is null.
 */
data class ScheduleV2Directions(val selectedDate: String?) : NavDirections {
    override val actionId: Int = R.id.action_fragment_destination_initialize_to_fragment_destination_schedule_v2

    override val arguments: Bundle
        get() = Bundle().apply { putString("selectedDate", selectedDate) }
}
