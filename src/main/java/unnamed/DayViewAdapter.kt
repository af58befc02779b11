/*
 * RecyclerView adapter for one day page of the schedule. Positions below items.size read items;
 * the rest read fallbackItems, so the two sizes add up to the row count. AdapterContext items get
 * the shift-trade row and other items get the day-status row, filled from either an activity or a
 * possible shift. The lists and highlighted are read at bind time and set by the caller.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview.DayListFragment
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.RunningLateStatus
import com.daldario.tempo.domain.entities.Shift
import korlibs.time.DateTime
import java.util.Date
import kotlinx.datetime.Instant

/**
 * The rows of one day: the scheduled activities first, then the possible shifts that fall on the day. An
 * activity under way shows its progress; the rows of the highlighted shift get the current-day background. A
 * shift's rows open that shift; the head row of a shift that starts on the day offers to trade or drop it.
 */
class DayViewAdapter(private val fragment: DayListFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<ScheduleItem> = emptyList()
    var fallbackItems: List<PossibleShiftItem> = emptyList()
    var highlighted: Shift.Id? = null

    class RowHolder(val binding: DayStatusRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * For example, 3 items and 2 fallback items give 5 rows, where positions 3 and 4 are possible
     * shifts.
     */
    override fun getItemCount(): Int = items.size + fallbackItems.size

    /**
     * Type 1 is the trade row and type 0 the status row. Positions past items get null from
     * getOrNull and so are type 0.
     */
    override fun getItemViewType(position: Int): Int = if (items.getOrNull(position) is AdapterContext) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 1 inflates shift_trade_item, whose root must be a ConstraintLayout for this cast.
        if (viewType == 1) return ShiftTradeViewHolder(inflater.inflate(R.layout.shift_trade_item, parent, false) as ConstraintLayout, fragment)
        val view = inflater.inflate(R.layout.list_item_day_status, parent, false)
        return RowHolder(DayStatusRowBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        // Trade rows are bound by their own holder and return early, so the code below sees only
        // other items.
        if (item is AdapterContext) return (holder as ShiftTradeViewHolder).bind(item, item.shiftInfo, false)
        val binding = (holder as RowHolder).binding
        val context = binding.root.context
        // One clock reading per bind; the row's progress is measured against it.
        val now = DateTime.now()
        if (item is ScheduleItem.Activity) {
            binding.dayStatusName.text = item.name
            binding.dayStartTime.text = timeText(context, item.start)
            binding.dayDuration.text = hoursText(item.lengthMinutes)
            binding.dayStatus.setColorFilter(context.getColor(categoryColor(item.category)))
            binding.runningLateStatus.visibility =
                if (item.runningLateStatus == RunningLateStatus.NONE) View.GONE else View.VISIBLE
            showProgress(binding, item.start, item.end, now)
            binding.root.setBackgroundColor(
                if (highlighted != null && highlighted == item.shiftId) context.getColor(R.color.current_day_background) else 0
            )
            // The row knows its shift and, from the shift's first activity, the shift's day; that is all the
            // listener reads.
            val shiftDate = items.filterIsInstance<ScheduleItem.Activity>().first { it.shiftId == item.shiftId }.start.date
            binding.root.setOnClickListener(ShiftClickListener(ShiftInfoEvent(item.shiftId, ScheduleId(""), null, shiftDate), binding))
        } else {
            // Fallback rows are offset by items.size, e.g. with 3 items, position 4 reads
            // fallbackItems[1].
            val possible = fallbackItems[position - items.size].possibleShift
            val start = possible.start.toDateTime()
            binding.dayStatusName.text = context.getString(R.string.schedule_possible_shift_calendar)
            binding.dayStartTime.text = timeText(context, start)
            binding.dayDuration.text = hoursText(possible.lengthMinutes)
            binding.dayStatus.setColorFilter(context.getColor(R.color.category_unavailable))
            binding.runningLateStatus.visibility = View.GONE
            showProgress(binding, start, possible.end.toDateTime(), now)
            binding.root.setBackgroundColor(0)
            // Possible shifts are not clickable; the null listener also clears one left by an
            // activity on a recycled row.
            binding.root.setOnClickListener(null)
        }
        // The last row needs no divider under it.
        binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    private fun showProgress(binding: DayStatusRowBinding, start: DateTime, end: DateTime, now: DateTime) {
        // A row runs when start <= now < end; exactly at end the bar is hidden.
        val running = now >= start && now < end
        binding.progressBar.visibility = if (running) View.VISIBLE else View.GONE
        if (running) {
            // Elapsed share in percent, e.g. 30 minutes into a 120-minute activity gives 30 * 100
            // / 120 = 25. end > start holds whenever this line runs.
            binding.progressBar.progress = ((now - start).milliseconds * 100 / (end - start).milliseconds).toInt()
        }
    }

    /**
     * Follows the device's 12- or 24-hour setting as read from the context.
     */
    private fun timeText(context: Context, time: DateTime): String =
        android.text.format.DateFormat.getTimeFormat(context).format(Date(time.unixMillisLong))

    private fun Instant.toDateTime(): DateTime = DateTime(toEpochMilliseconds())

    /**
     * Any category not listed, null included, gets the unavailable colour.
     */
    private fun categoryColor(category: ActivityCode.Category?): Int = when (category) {
        ActivityCode.Category.ON_QUEUE -> R.color.category_onQueue
        ActivityCode.Category.BREAK -> R.color.category_break
        ActivityCode.Category.MEAL -> R.color.category_meal
        ActivityCode.Category.MEETING -> R.color.category_meeting
        ActivityCode.Category.OFF_QUEUE_WORK -> R.color.category_offQueue
        ActivityCode.Category.TIME_OFF -> R.color.category_timeOff
        ActivityCode.Category.TRAINING -> R.color.category_training
        else -> R.color.category_unavailable
    }
}
