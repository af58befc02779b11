package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc
import korlibs.time.Date
import korlibs.time.wrapped.WDate
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import dev.icerock.moko.resources.StringResource as MokoStringResource

/**
 * One row of the week list: a day of the week and the shift that starts on it.
 */
data class ShiftInfo(
    val shift: Shift.Id,
    val scheduleId: ScheduleId,
    val date: Date,
    val weekDate: Date,
    val isCurrentWeek: Boolean,
    val startDateText: StringDesc,
    val startDateDescription: StringDesc,
    val duration: ShiftDuration,
    val startTimeText: StringDesc,
    val activities: List<ScheduleItem>,
    val tradeOffer: TradeOffer?,
    val tradesEnabled: Boolean,
    val isTradable: Boolean,
    val isDroppable: Boolean,
    val isClickable: Boolean,
    val isSelected: Boolean = false,
) {
    /** The row's shift; its day-list row offers trade and drop, or says the trade is pending, where this row does. */
    fun toEvent(): ShiftInfoEvent = ShiftInfoEvent(
        shift, scheduleId, WDate(weekDate), date,
        pending = tradesEnabled && !isTradable,
        canTrade = tradesEnabled && isTradable,
        canDrop = tradesEnabled && isTradable && isDroppable,
    )
}

/** A length of time as shown and as a screen reader says it. */
data class ShiftDuration(val text: StringDesc, val description: StringDesc)

/** Whether the shift is offered in one of the user's trades. */
data class TradeOffer(val isOffered: Boolean)

/**
 * The week row of a day of the schedule; null for a day without a shift. Trading is offered only where the
 * management unit allows it and the shift is not in an open trade already.
 */
fun ScheduleShift.toShiftInfo(today: Date, tradesEnabled: Boolean, weekRange: ClosedRange<Date>): ShiftInfo? {
    val shift = shift ?: return null
    val scheduleId = shift.scheduleId ?: return null
    val start = shift.start
    val minutes = shift.lengthMinutes
    val startText = StringDesc.Raw(start.format("EEE, MMM d"))
    // A shift in an open trade (not taken yet, or taken and awaiting review) can't be traded or dropped again.
    val pending = trade?.state == ShiftTrade.State.Unmatched || trade?.state == ShiftTrade.State.Matched
    return ShiftInfo(
        shift = shift.id,
        scheduleId = scheduleId,
        date = date,
        weekDate = weekStart,
        isCurrentWeek = today in weekRange,
        startDateText = startText,
        startDateDescription = StringDesc.Raw(start.format("EEEE, MMMM d")),
        duration = ShiftDuration(StringDesc.Raw(hoursText(minutes)), spokenHours(minutes)),
        startTimeText = StringDesc.Raw(start.format("HH:mm")),
        activities = items,
        tradeOffer = trade?.let { TradeOffer(it.state != null) },
        tradesEnabled = tradesEnabled,
        isTradable = !pending,
        isDroppable = !pending,
        isClickable = true,
    )
}

open class WeekRowHolder(view: View) : RecyclerView.ViewHolder(view)

class WeekViewHolder(val binding: ListItemWeekViewBinding, val host: ShiftInfoHost) : WeekRowHolder(binding.root)

class PossibleShiftsHolder(val composeView: ComposeView) : WeekRowHolder(composeView)

/** Finds a direct child of a view group by id, as generated view bindings do. */
object ViewLookup {
    fun findChildViewById(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i).findViewById<View>(id)
            if (child != null) return child
        }
        return null
    }
}

object ViewAccessibility {
    fun setDelegate(view: View, delegate: AccessibilityDelegateCompat) = ViewCompat.setAccessibilityDelegate(view, delegate)
}

/** A week row is read as a button: tapping it selects the shift. */
class WeekItemAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = android.widget.Button::class.java.name
    }
}

object Texts {
    fun resource(resource: StringResource): StringDesc = TextDescs.of(resource)
}

/** The colour an activity is drawn in, by its category. */
object ColorResolver {
    fun resolveColor(category: ActivityCode.Category?, context: Context): Int = context.getColor(
        when (category) {
            ActivityCode.Category.ON_QUEUE -> R.color.category_onQueue
            ActivityCode.Category.BREAK -> R.color.category_break
            ActivityCode.Category.MEAL -> R.color.category_meal
            ActivityCode.Category.MEETING -> R.color.category_meeting
            ActivityCode.Category.OFF_QUEUE_WORK -> R.color.category_offQueue
            ActivityCode.Category.TIME_OFF -> R.color.category_timeOff
            ActivityCode.Category.TRAINING -> R.color.category_training
            else -> R.color.category_unavailable
        }
    )
}

/** A row of small dots, one per activity colour. */
class ColorDotsAdapter(private val colors: List<Int>) : RecyclerView.Adapter<ColorDotsAdapter.Dot>() {
    class Dot(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = colors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Dot {
        val size = parent.resources.getDimensionPixelSize(R.dimen.scheduleShiftDotSize)
        val view = View(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = size / 2 }
        view.background = android.graphics.drawable.ShapeDrawable(android.graphics.drawable.shapes.OvalShape())
        return Dot(view)
    }

    override fun onBindViewHolder(holder: Dot, position: Int) {
        (holder.itemView.background as android.graphics.drawable.ShapeDrawable).paint.color = colors[position]
        holder.itemView.invalidate()
    }
}

/** Trade (kind 1) button of a week row: opens the trade of that week's shift. */
class ShiftActionListener(private val shift: ShiftInfo, private val kind: Int, private val binding: ListItemWeekViewBinding) :
    View.OnClickListener {
    override fun onClick(view: View) {
        binding.root.findNavController().navigate(
            ShowCreateTradeAction(shift.scheduleId.value, WDate(shift.weekDate), shift.shift.value)
        )
    }
}

/** Drop button of a week row: asks to confirm giving the shift away. */
class DropWeekClickListener(private val shift: ShiftInfo, private val binding: ListItemWeekViewBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.root.findNavController().navigate(ShowConfirmShiftDropDirections(shift.shift.value, WDate(shift.date)))
    }
}

/** Tapping a week row selects its shift, or clears the selection when it is selected already. */
class WeekClickListener(private val holder: WeekViewHolder, private val shift: ShiftInfo) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.host.toggleShiftSelection(shift.toEvent())
    }
}

/** Rows are the same shift on the same day; contents also compare selection and texts. */
class ShiftDiffCallback(private val old: List<Any>, private val new: List<ShiftInfo>, private val context: Context?) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val before = old[oldItemPosition] as? ShiftInfo ?: return false
        val after = new[newItemPosition]
        return before.shift == after.shift && before.date == after.date
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        old[oldItemPosition] == new[newItemPosition]
}

/** The possible shifts of one day of the week: when they run and the paid time they would add. */
@Composable
fun PossibleShiftsContent(info: WeekViewPossibleShiftsInfo, holder: PossibleShiftsHolder) {
    val context = holder.composeView.context
    Column(Modifier.padding(12.dp)) {
        Text(info.startTime.getTitle(context) + " - " + info.endTime.getTitle(context))
        Text(
            info.estimatedPaidText.getTitle(context),
            Modifier.semantics { contentDescription = info.estimatedPaidTextDescription.getTitle(context) },
        )
    }
}

/** Read for the marker of the current week's row. */
val Strings.currentWeekDescription: TextResource get() = TextResource(R.string.this_week)

/** The text colour of a week's possible-shift row: subdued when the week has no possible shifts. */
data class ContentDescriptionSpec(val colorRes: Int)

/** A row of possible shifts in the week list. */
typealias WeekShiftItem = WeekViewPossibleShiftsInfo

/**
 * The week list's row for a day's possible shifts: from the first start to the last end, with their paid
 * time. A day without possible shifts gives an empty row at the start of the day.
 */
fun WeekPossibleShiftsInfo.toWeekShiftItem(zone: kotlinx.datetime.TimeZone): WeekViewPossibleShiftsInfo {
    val first = shifts.minByOrNull { it.start }
    val last = shifts.maxByOrNull { it.end }
    val dayStart = kotlinx.datetime.LocalDate(day.year, day.month1, day.day).atStartOfDayIn(zone)
    val start = first?.start ?: dayStart
    val end = last?.end ?: dayStart
    val startLocal = start.toLocalDateTime(zone)
    val endLocal = end.toLocalDateTime(zone)
    val timeFormat = ResourceDesc(StringResource(R.string.date_format_time))
    val dateFormat = ResourceDesc(StringResource(R.string.date_format_full_date_with_weekday))
    return WeekViewPossibleShiftsInfo(
        start,
        DateInput(dateFormat, startLocal.date),
        DateTimeDesc(timeFormat, startLocal),
        DateInput(dateFormat, endLocal.date).takeIf { endLocal.date != startLocal.date },
        DateTimeDesc(timeFormat, endLocal),
        ResourceFormattedString(StringResource(R.string.estimated_paid_time), listOf(hoursText(paidMinutes))),
        ResourceFormattedString(StringResource(R.string.estimated_paid_time_description), listOf(hoursText(paidMinutes))),
        shifts,
        false,
        false,
    )
}
