/*
 * Extends MaterialCalendarView into a time-off picker that adds header views on both sides of the
 * header. It reports plain and long date clicks through the dateClicks flow instead of selecting
 * days itself, and it styles each day through decorators. Selection decorators draw runs of
 * selected days as connected bars and circles. Status decorators ask timeOffStateSource about days
 * between minimumDate and maximumDate and paint FIRE, HOT or RED_HOT backgrounds. setSelectionMode
 * installs the full decorator set again each time it is called, and refresh runs the decorators
 * again after the source's answers change.
 */
package com.daldario.purecloud.wfmandroid.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.daldario.purecloud.wfmandroid.R
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat as DrawableWrapper
import com.daldario.purecloud.wfmandroid.util.toCalendarDay
import com.daldario.purecloud.wfmandroid.util.toPackedMonthDay
import com.daldario.purecloud.wfmandroid.util.toPackedYearMonthDay
import com.daldario.purecloud.wfmshared.presentation.entities.AvailableTimeOffStatus
import com.daldario.purecloud.wfmshared.util.coroutines.checkMainThread
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import korlibs.time.Date
import korlibs.time.days
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose

class TorCalendarView(context: Context, attributeSet: AttributeSet?) :
    MaterialCalendarView(context, attributeSet) {

    /**
     * Set only while dateClicks is being collected. onDateClicked sends clicks through it and
     * drops them when it is null.
     */
    private var dateClickListener: ((CalendarDay) -> Unit)? = null


    init {
        // Throws NullPointerException if the parent layout has no view with id header.
        val header = findViewById<LinearLayout>(R.id.header)!!

        // Inflated without attaching so it can be inserted at index 0, ahead of the header's
        // existing children. The right-hand layout below is attached by inflate and so goes last.
        val leftHeaderView: View = LayoutInflater.from(context)
            .inflate(R.layout.tor_calendar_header_left, header, false)
        header.addView(leftHeaderView, 0)

        inflate(context, R.layout.tor_calendar_header_right, header)
    }


    /**
     * Looked up on every access. It comes from tor_calendar_header_right, added in init, and the
     * !! throws if that layout lacks it.
     */
    val helpButton: ImageButton
        get() = findViewById<ImageButton>(R.id.helpButton)!!

    /**
     * Gives a day's time-off status to the FIRE, HOT and RED_HOT decorators, which only ask about
     * days between minimumDate and maximumDate; a null answer matches none of them. Setting null
     * also hides the help button, and setting any function shows it.
     */
    var timeOffStateSource: ((CalendarDay) -> AvailableTimeOffStatus?)? = null
        set(value) {
            field = value
            helpButton.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    enum class SelectionType {
        None, Start,       // selected, and the day before it is selected too
        Middle,      // a selected day in-between the start and end
        End,         // selected, and the day after it is selected too
        Single       // selected, with neither neighbour selected
    }

    /**
     * Plain clicks and long clicks go into the same flow, so a collector cannot tell them apart.
     * The view has one slot for each listener, filled when collection starts and cleared by
     * awaitClose when the collecting coroutine ends.
     */
    @ExperimentalCoroutinesApi
    val dateClicks: Flow<CalendarDay> = callbackFlow {
        checkMainThread()
        // trySend does not suspend. If a date cannot be accepted right away, it is not delivered.
        dateClickListener = { trySend(it) }

        setOnDateLongClickListener {_, d -> trySend(d)}

        awaitClose {
            dateClickListener = null
            setOnDateLongClickListener(null)
        }
    }

    /**
     * removeDecorators comes first because addDecorators appends, so without it each mode change
     * would stack another full set of decorators. The unselectable decorator is added only in
     * SELECTION_MODE_NONE, ahead of the others.
     */
    override fun setSelectionMode(mode: Int) {
        super.setSelectionMode(mode)

        removeDecorators()

        if (mode == SELECTION_MODE_NONE)
            addDecorator(unselectableDrawable)

        addDecorators(
            selectionBarDecorator,
            selectionSingleDayDecorator,
            selectionStartDecorator,
            selectionEndDecorator,
            fireIconDecorator,
            hotIconDecorator,
            redHotIconDecorator,
            selectableDayDecorator,
            nonSelectableDayDecorator,
            outsideOfMonthTextDecorator,
            outsideOfMonthRedHotTextDecorator
        )
    }


    // Re-applies every decorator, e.g. after the time-off source changed.
    fun refresh() = invalidateDecorators()

    /**
     * super is not called, so the library's own handling of the click does not run; the click only
     * reaches dateClickListener.
     */
    override fun onDateClicked(date: CalendarDay, selected: Boolean) {
        dateClickListener?.invoke(date)
    }


    /**
     * Installed only in SELECTION_MODE_NONE: every unselected day gets a transparent selection
     * drawable and black text.
     */
    private val unselectableDrawable get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.setSelectionDrawable(ColorDrawable(Color.TRANSPARENT))
            view.addSpan(ForegroundColorSpan(Color.BLACK))
        }

        override fun shouldDecorate(date: CalendarDay): Boolean =
            selectionTypeOf(this@TorCalendarView, date) == SelectionType.None
    }

    /**
     * The four selection decorators below match distinct SelectionType values, so at most one of
     * them sets a day's selection drawable.
     */
    private val selectionBarDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.setSelectionDrawable(selectionBarOf(this@TorCalendarView))
            view.addSpan(ForegroundColorSpan(Color.BLACK))
        }

        override fun shouldDecorate(date: CalendarDay): Boolean {
            return selectionTypeOf(this@TorCalendarView, date) == SelectionType.Middle
        }
    }

    private val selectionSingleDayDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            // The circle gets the same 2 px top and bottom insets that selectionBarDrawable uses.
            view.setSelectionDrawable(
                InsetDrawable(
                    selectionCircleDrawable(this@TorCalendarView),
                    0, 2, 0, 2
                )
            )
            view.addSpan(ForegroundColorSpan(Color.WHITE))

        }

        override fun shouldDecorate(date: CalendarDay) =
            selectionTypeOf(this@TorCalendarView, date) == SelectionType.Single
    }

    /**
     * End days have the next day selected, so the half bar clipped to the right reaches toward it
     * under the circle.
     */
    private val selectionEndDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.setSelectionDrawable(
                LayerDrawable(
                    arrayOf(
                        clippedSelectionDrawable(this@TorCalendarView, Gravity.RIGHT),
                        selectionCircleDrawable(this@TorCalendarView)
                    )
                )
            )
            view.addSpan(ForegroundColorSpan(Color.WHITE))
        }

        override fun shouldDecorate(date: CalendarDay) =
            selectionTypeOf(this@TorCalendarView, date) == SelectionType.End
    }

    /**
     * Start days have the previous day selected, so the bar keeps its left half, and the circle,
     * later in the array, is drawn on top of it.
     */
    private val selectionStartDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.setSelectionDrawable(
                LayerDrawable(
                    arrayOf(
                        clippedSelectionDrawable(this@TorCalendarView, Gravity.LEFT),
                        selectionCircleDrawable(this@TorCalendarView)
                    )
                )
            )
            view.addSpan(ForegroundColorSpan(Color.WHITE))

        }

        override fun shouldDecorate(date: CalendarDay) =
            selectionTypeOf(this@TorCalendarView, date) == SelectionType.Start
    }

    /**
     * FIRE days get the flame background. The result of getDrawable is asserted non-null, so a
     * missing drawable throws here.
     */
    private val fireIconDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            val d = resources.getDrawable(R.drawable.flame_background, null)
            view.setBackgroundDrawable(d!!)
        }

        override fun shouldDecorate(date: CalendarDay): Boolean {
            if (date.isInRange(minimumDate, maximumDate)) {
                val state = timeOffStateSource?.invoke(date)
                return state == AvailableTimeOffStatus.FIRE
            }
            return false
        }
    }

    /**
     * Same range check as the fire decorator but for HOT, with the background wrapped in
     * DrawableWrapperCompat and black text.
     */
    private val hotIconDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            val d = resources.getDrawable(R.drawable.hot_background, null)
            view.setBackgroundDrawable(DrawableWrapper(d))
            view.addSpan(ForegroundColorSpan(Color.BLACK))
        }

        override fun shouldDecorate(date: CalendarDay): Boolean {
            if (date.isInRange(minimumDate, maximumDate)) {
                val state = timeOffStateSource?.invoke(date)
                return state == AvailableTimeOffStatus.HOT
            }
            return false
        }

    }

    /**
     * Days between minimumDate and maximumDate are bold, and nonSelectableDayDecorator makes the
     * rest italic. Each day therefore gets exactly one of the two styles, except in
     * SELECTION_MODE_NONE, when days outside the range get neither.
     */
    private val selectableDayDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.addSpan(StyleSpan(Typeface.BOLD))
            view.addSpan(ForegroundColorSpan(Color.BLACK))
        }

        override fun shouldDecorate(date: CalendarDay): Boolean =
            date.isInRange(minimumDate, maximumDate)
    }

    private val nonSelectableDayDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.addSpan(StyleSpan(Typeface.ITALIC))
            view.addSpan(ForegroundColorSpan(Color.BLACK))
        }

        override fun shouldDecorate(date: CalendarDay): Boolean {
            return selectionMode != SELECTION_MODE_NONE && !date.isInRange(minimumDate, maximumDate)
        }
    }

    /**
     * Days whose packed month-day value differs from that of currentDate get italic pale grey
     * text. Red-hot days are the exception and go to outsideOfMonthRedHotTextDecorator, so at most
     * one of the two decorators applies to a day.
     */
    private val outsideOfMonthTextDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.addSpan(StyleSpan(Typeface.ITALIC))
            view.addSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        R.color.paleGreyLightBgs,
                        context.theme
                    )
                )
            )
        }

        override fun shouldDecorate(date: CalendarDay): Boolean {
            val thisMonthDay = date.toPackedMonthDay()
            val currentMonthDay = currentDate.toPackedMonthDay()

            // redHotDecoratorOf builds a new decorator on each call and is used here only for its
            // shouldDecorate test.
            return thisMonthDay != currentMonthDay &&
                    !redHotDecoratorOf(this@TorCalendarView).shouldDecorate(date)
        }
    }

    /**
     * RED_HOT days get a wrapped red-hot background and white text, within the same minimumDate to
     * maximumDate range as the other status decorators.
     */
    private val redHotIconDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.setBackgroundDrawable(DrawableWrapper(resources.getDrawable(R.drawable.red_hot_background, null)))
            view.addSpan(ForegroundColorSpan(Color.WHITE))
        }

        override fun shouldDecorate(date: CalendarDay): Boolean {
            if (date.isInRange(minimumDate, maximumDate)) {
                val state = timeOffStateSource?.invoke(date)
                return state == AvailableTimeOffStatus.RED_HOT
            }
            return false
        }
    }

    private val outsideOfMonthRedHotTextDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.addSpan(ForegroundColorSpan(Color.LTGRAY))
        }

        override fun shouldDecorate(date: CalendarDay): Boolean {
            val thisMonthDay = date.toPackedMonthDay()
            val currentMonthDay = currentDate.toPackedMonthDay()

            return thisMonthDay != currentMonthDay &&
                    redHotDecoratorOf(this@TorCalendarView).shouldDecorate(date)
        }
    }

    companion object {
        /**
         * Uses the same neighbour test as ScheduleCalendarView. With days 10, 11 and 12 selected,
         * 10 is End, 11 is Middle and 12 is Start, and a selected day with neither neighbour
         * selected is Single. Neighbours come from korlibs date arithmetic, so the last day of a
         * month checks the first day of the next month.
         */
        fun selectionTypeOf(view: TorCalendarView, day: CalendarDay): SelectionType {
            val hasLeftNeighbor = view.selectedDates.contains((Date(day.toPackedYearMonthDay()).dateTimeDayStart + (-1).days).date.encoded.toCalendarDay())
            val hasRightNeighbor = view.selectedDates.contains((Date(day.toPackedYearMonthDay()).dateTimeDayStart + (1).days).date.encoded.toCalendarDay())

            return when {
                !view.selectedDates.contains(day) -> SelectionType.None

                hasLeftNeighbor && hasRightNeighbor -> SelectionType.Middle

                hasRightNeighbor -> SelectionType.End

                hasLeftNeighbor -> SelectionType.Start

                else -> SelectionType.Single
            }
        }

        fun selectionBarOf(view: TorCalendarView) = view.selectionBarDrawable()

        fun clippedSelectionDrawable(view: TorCalendarView, gravity: Int): Drawable =
            ClipDrawable(
                view.selectionBarDrawable(),
                gravity, ClipDrawable.HORIZONTAL
            ).apply {
                // Level 5000, out of ClipDrawable's range of 0 to 10000, keeps half the width on
                // the gravity side.
                level = 5000
            }

        fun selectionCircleDrawable(view: TorCalendarView): Drawable {
            val selector = StateListDrawable()
            selector.setExitFadeDuration(1)

            // Checked days get an oval in color_primary. The empty-state entry after it matches
            // every other state and stays transparent, so it has to come after the checked entry.
            selector.addState(intArrayOf(android.R.attr.state_checked), ShapeDrawable(OvalShape()).apply {
                paint.color = view.resources.getColor(R.color.color_primary)
            })

            selector.addState(IntArray(0), ShapeDrawable(RectShape()).apply {
                paint.color = Color.TRANSPARENT
            })

            return DrawableWrapper(selector)
        }

        /**
         * Gives the decorators access to the private redHotIconDecorator getter, and each call
         * returns a new object.
         */
        fun redHotDecoratorOf(view: TorCalendarView) = view.redHotIconDecorator
    }

    /**
     * Builds a new bar on each call: a rectangle in dateSelectionBarColor for checked days,
     * transparent otherwise, inset 2 px at top and bottom. Middle days use it whole, and Start and
     * End days use it clipped to half width.
     */
    private fun selectionBarDrawable(): Drawable {
        val selector = StateListDrawable()
        selector.setExitFadeDuration(1)

        selector.addState(intArrayOf(android.R.attr.state_checked), ShapeDrawable(RectShape()).apply {
            paint.color = resources.getColor(R.color.dateSelectionBarColor)
        })

        selector.addState(IntArray(0), ShapeDrawable(RectShape()).apply {
            paint.color = Color.TRANSPARENT
        })

        return InsetDrawable(selector, 0, 2, 0, 2)
    }
}
