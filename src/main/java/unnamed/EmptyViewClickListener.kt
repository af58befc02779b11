package unnamed

import android.view.View
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2

/**
 * A tap on the empty view shows or hides the month calendar, like a tap on the date range.
 */
class EmptyViewClickListener(
    private val binding: ScheduleBinding,
    private val fragment: DestinationScheduleV2,
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.calendarView.visibility = if (binding.calendarView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        fragment.animateCalendarVisibility()
    }
}
