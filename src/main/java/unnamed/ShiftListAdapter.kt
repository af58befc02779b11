/*
 * Feeds a RecyclerView with one of two row kinds. Week rows come from ShiftInfo while the shift
 * list has items; otherwise Compose rows come from WeekViewPossibleShiftsInfo. setItems turns
 * schedule shifts into ShiftInfo for today's date and passes them to updateShifts, which diffs
 * against previousShifts, stores the new lists and then dispatches the changes. isCompact, set by
 * setItems or isTruncated, hides the colour-dot strip at bind time, and refresh rebinds every row
 * after such a change. The host must be a Fragment, and its context and the row's context supply
 * the colours and strings.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daldario.purecloud.wfmandroid.R

class ShiftListAdapter(host: ShiftInfoHost) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * If the host is not a Fragment, this cast throws at construction; onCreateViewHolder casts
     * the fragment back to ShiftInfoHost for each week row.
     */
    @JvmField val fragment: Fragment = host as Fragment
    @JvmField var isCompact: Boolean = false
    @JvmField var shifts: List<ShiftInfo> = emptyList()
    @JvmField var weekShifts: List<WeekViewPossibleShiftsInfo> = emptyList()
    /**
     * The old list for the next diff: updateShifts reads it and then replaces it with the list it
     * just showed.
     */
    @JvmField var previousShifts: List<Any> = emptyList()

    /** Truncated rows are compact: they leave out the activity dots. */
    var isTruncated: Boolean
        get() = isCompact
        set(value) { isCompact = value }

    /** Binds every row again, as after a change of isTruncated. */
    fun refresh() = notifyDataSetChanged()

    /** Shows schedule days as rows, compact or not; days without a shift have no row. */
    fun setItems(items: List<ScheduleShift>, compact: Boolean) {
        isCompact = compact
        val today = korlibs.time.DateTime.now().date
        // Each week spans weekStart to the date six days later, since 6 * 86,400,000 ms is six
        // days, so a week starting on a Monday ends on the Sunday; null conversions are dropped.
        updateShifts(fragment.context, items.mapNotNull { it.toShiftInfo(today, false, it.weekStart..(it.weekStart.dateTimeDayStart + korlibs.time.TimeSpan(6 * 86_400_000.0)).date) })
    }

    override fun getItemCount(): Int {
        // Counts the shift list when it has items and the possible-shifts list otherwise, the same
        // choice that getItemViewType and onBindViewHolder make; for example, 0 shifts and 3
        // possible entries give 3 rows.
        val list: List<Any> = if (shifts.isNotEmpty()) shifts else weekShifts
        return list.size
    }

    override fun getItemViewType(position: Int): Int = run {
        // The type does not depend on position: every row is 0 while any shift exists and 1
        // otherwise, because one dataset never mixes both lists.
        if (shifts.isEmpty()) 1 else 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val rowHolder = viewHolder as WeekRowHolder
        if (getItemViewType(position) == 0) {
            val weekHolder = rowHolder as WeekViewHolder
            val shift = (if (shifts.isNotEmpty()) shifts else weekShifts)[position] as ShiftInfo
            val compact = this.isCompact
            val itemView = weekHolder.itemView
            val context = itemView.context
            // A new delegate is set on each bind because rows are reused.
            ViewAccessibility.setDelegate(itemView, WeekItemAccessibilityDelegate())
            val binding = weekHolder.binding
            val imageView = binding.shiftTradeStatus
            val isCurrentWeek = shift.isCurrentWeek
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout is the same for
            // current and other weeks.
            imageView.visibility = if (isCurrentWeek) View.VISIBLE else View.INVISIBLE
            // After this step, a row without a background gets a white ColorDrawable so there is
            // always a drawable to tint; other weeks get tint 0, which is fully transparent.
            binding.shiftTradeStatus.contentDescription = Texts.resource(Strings.currentWeekDescription).resolve(context)
            (itemView.background ?: android.graphics.drawable.ColorDrawable(android.graphics.Color.WHITE).also { itemView.background = it })
                .setTint(if (isCurrentWeek) context.getColor(R.color.current_day_background) else 0)

            binding.weekStartDate.text = shift.startDateText.resolve(itemView.context)
            binding.weekStartDate.contentDescription = shift.startDateDescription.resolve(itemView.context)
            val duration = shift.duration
            binding.weekDuration.text = duration.text.resolve(itemView.context)
            binding.weekDuration.contentDescription = duration.description.resolve(itemView.context)
            binding.weekStartTime.text = shift.startTimeText.resolve(itemView.context)

            // Orientation 0 is horizontal and true reverses the layout, so the dots start from the
            // end side; a new manager is made on each bind.
            val manager = LinearLayoutManager(context, 0, true)
            val recyclerView = binding.circleDrawable
            recyclerView.layoutManager = manager
            recyclerView.isNestedScrollingEnabled = false

            // Only Activity items become dots, but the over-six checks below count every entry in
            // shift.activities, including those that were filtered out.
            val segments = shift.activities.filterIsInstance<ScheduleItem.Activity>()

            // At most six dots: with 9 Activity items, only the first six are shown.
            val adapter: RecyclerView.Adapter<*> = ColorDotsAdapter(
                segments.take(6).map {
                    ColorResolver.resolveColor(it.category, context)
                })
            recyclerView.adapter = adapter

            // With more than six activities, the ellipsis text is empty in compact rows, yet the
            // ellipsis view below still stays VISIBLE.
            val ellipsis = if (shift.activities.size > 6 && !compact) context.getString(R.string.ellipsis) else ""
            binding.ellipsis.text = ellipsis
            binding.ellipsis.visibility = if (shift.activities.size > 6) View.VISIBLE else View.INVISIBLE
            // Compact rows drop the dot strip with GONE, so it takes no space.
            recyclerView.visibility = if (compact) View.GONE else View.VISIBLE
            val tradeOffer = shift.tradeOffer
            binding.offeredImage.visibility = if (tradeOffer != null && tradeOffer.isOffered) View.VISIBLE else View.GONE
            // The trade button needs trades enabled and a tradable shift, and the drop button also
            // needs isDroppable.
            val weekTradable = shift.tradesEnabled && shift.isTradable
            binding.tradeWeekButton.visibility = if (weekTradable) View.VISIBLE else View.GONE
            binding.dropWeekButton.visibility = if (shift.isDroppable && weekTradable) View.VISIBLE else View.GONE
            val textView: TextView = binding.noTradeMessage
            // The message appears only when trades are enabled but this shift is not tradable.
            textView.visibility = if (shift.tradesEnabled && !weekTradable) View.VISIBLE else View.GONE
            // A row's shift can't be traded while it is in a trade already (ShiftInfo.isTradable).
            textView.setText(R.string.pending_trade_shift)
            // Listeners are replaced on each bind, so a reused row acts on its current shift and
            // binding.
            binding.tradeWeekButton.setOnClickListener(ShiftActionListener(shift, 1, binding))
            binding.dropWeekButton.setOnClickListener(DropWeekClickListener(shift, binding))
            if (shift.isClickable) {
                itemView.setOnClickListener(WeekClickListener(weekHolder, shift))
            } else {
                // setOnClickListener makes a view clickable even when given null, so isClickable
                // is reset afterwards to keep a reused row from staying clickable.
                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        } else {
            val possibleHolder = rowHolder as PossibleShiftsHolder
            val shift = (if (shifts.isNotEmpty()) shifts else weekShifts)[position] as WeekViewPossibleShiftsInfo
            // setContent replaces the reused ComposeView's content with this row's entry on each
            // bind.
            possibleHolder.composeView.setContent { PossibleShiftsContent(shift, possibleHolder) }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 inflates a week row; type 1 gets a new ComposeView that needs no
        // inflation.
        if (viewType != 1) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item_week_view, viewGroup, false)
            // missingId always names the view about to be looked up, so the first absent view is
            // the one reported; for example, a layout without the ellipsis view throws with the
            // resource name of R.id.ellipsis.
            var missingId = R.id.circleDrawable
            val circleDrawable = ViewLookup.findChildViewById(view, R.id.circleDrawable) as RecyclerView?
            if (circleDrawable != null) {
                missingId = R.id.dropWeekButton
                val dropWeekButton = ViewLookup.findChildViewById(view, R.id.dropWeekButton) as Button?
                if (dropWeekButton != null) {
                    missingId = R.id.ellipsis
                    val ellipsis = ViewLookup.findChildViewById(view, R.id.ellipsis) as TextView?
                    if (ellipsis != null) {
                        missingId = R.id.flow2
                        // flow2 and tradeDrop are only checked for presence, and the binding does
                        // not keep them.
                        if ((ViewLookup.findChildViewById(view, R.id.flow2) as Flow?) != null) {
                            missingId = R.id.noTradeMessage
                            val noTradeMessage = ViewLookup.findChildViewById(view, R.id.noTradeMessage) as TextView?
                            if (noTradeMessage != null) {
                                missingId = R.id.offeredImage
                                val offeredImage = ViewLookup.findChildViewById(view, R.id.offeredImage) as ImageView?
                                if (offeredImage != null) {
                                    missingId = R.id.shiftTradeStatus
                                    val shiftTradeStatus = ViewLookup.findChildViewById(view, R.id.shiftTradeStatus) as ImageView?
                                    if (shiftTradeStatus != null) {
                                        missingId = R.id.tradeDrop
                                        if ((ViewLookup.findChildViewById(view, R.id.tradeDrop) as Flow?) != null) {
                                            missingId = R.id.tradeWeekButton
                                            val tradeWeekButton = ViewLookup.findChildViewById(view, R.id.tradeWeekButton) as Button?
                                            if (tradeWeekButton != null) {
                                                missingId = R.id.weekDuration
                                                val weekDuration = ViewLookup.findChildViewById(view, R.id.weekDuration) as TextView?
                                                if (weekDuration != null) {
                                                    // The layout root must be a ConstraintLayout,
                                                    // because the binding holds it as one.
                                                    val root = view as ConstraintLayout
                                                    missingId = R.id.weekStartDate
                                                    val weekStartDate = ViewLookup.findChildViewById(view, R.id.weekStartDate) as TextView?
                                                    if (weekStartDate != null) {
                                                        missingId = R.id.weekStartTime
                                                        val weekStartTime = ViewLookup.findChildViewById(view, R.id.weekStartTime) as TextView?
                                                        if (weekStartTime != null) {
                                                            val binding = ListItemWeekViewBinding(root, circleDrawable, dropWeekButton, ellipsis,
                                                                noTradeMessage, offeredImage, shiftTradeStatus, tradeWeekButton, weekDuration,
                                                                weekStartDate, weekStartTime)
                                                            return WeekViewHolder(binding, fragment as ShiftInfoHost)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val composeView = ComposeView(viewGroup.context)
        return PossibleShiftsHolder(composeView)
    }

    fun updateShifts(context: Context?, newShifts: List<ShiftInfo>) {
        // An empty list hands the rows to the week's possible shifts, diffed from the rows shown.
        if (newShifts.isEmpty()) {
            val diffResult = DiffUtil.calculateDiff(ScheduleDiffCallback(previousShifts, weekShifts, context))
            shifts = newShifts
            // previousShifts then becomes weekShifts, so the next non-empty update is diffed from
            // the possible-shifts rows.
            previousShifts = weekShifts
            // The fields are set before dispatching, because the RecyclerView reads the item count
            // and view types from the new lists as it handles the notifications.
            diffResult.dispatchUpdatesTo(this)
        } else {
            val diffResult = DiffUtil.calculateDiff(
                ShiftDiffCallback(
                    this.previousShifts,
                    newShifts,
                    context
                )
            )
            // For example, going from 4 shown shifts to 5 new ones diffs the 4 against the 5,
            // stores the 5 as both current and previous, and then dispatches the change.
            shifts = newShifts
            previousShifts = newShifts
            diffResult.dispatchUpdatesTo(this)
        }
    }
}
