/*
 * Extends MaterialCalendarView so that a run of selected days is drawn as one connected band.
 * selectionTypeOf sorts each day by whether it and its two neighbours are in selectedDates. Four
 * decorators each match one non-None type and set that day's selection drawable: a full bar for
 * Middle, a half bar under a circle for Start and End, and an inset circle for Single. Bars and
 * circles are StateListDrawables that paint only in the checked state. setMonthModel stores a
 * month model and calls invalidateDecorators so the calendar runs every decorator again.
 */
package com.daldario.purecloud.wfmandroid.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import unnamed.ScheduleViewModel
import com.daldario.purecloud.wfmandroid.R
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat as DrawableWrapper
import com.daldario.purecloud.wfmandroid.util.toCalendarDay
import com.daldario.purecloud.wfmandroid.util.toPackedYearMonthDay
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import korlibs.time.Date
import korlibs.time.days

class ScheduleCalendarView(context: Context, attributeSet: AttributeSet?) : MaterialCalendarView(context, attributeSet) {

    /** The legend button that the schedule screen adds to the header (layout tor_calendar_header_right). */
    val helpButton: ImageButton get() = requireViewById(R.id.helpButton)

    /** The month whose shifts the day decorators show. */
    var monthModel: ScheduleViewModel.CalendarPageModel? = null
        private set

    /** Shows another month's model: the day decorators are drawn again from it. */
    fun setMonthModel(model: ScheduleViewModel.CalendarPageModel) {
        monthModel = model
        // Without this call, days already on screen keep the decorations worked out before the
        // model changed.
        invalidateDecorators()
    }

    enum class SelectionType {
        None,
        Start,       // selected, and the day before it is selected too
        Middle,      // a selected day in-between the start and end
        End,         // selected, and the day after it is selected too
        Single       // selected, with neither neighbour selected
    }

    init {
        // The decorator properties are getters, so each access here builds a new object. Their
        // shouldDecorate checks match four different SelectionType values, so at most one of them
        // sets a given day's selection drawable.
        addDecorators(selectionBarDecorator,
                selectionSingleDayDecorator,
                selectionStartDecorator,
                selectionEndDecorator)
    }

    companion object {
        fun selectionTypeOf(view: ScheduleCalendarView, day: CalendarDay): SelectionType {
            // Steps one day back (and, on the next line, forward) through korlibs date arithmetic,
            // which carries over month and year ends, then maps the result back to a CalendarDay
            // to look it up in selectedDates.
            val hasLeftNeighbor = view.selectedDates.contains((Date(day.toPackedYearMonthDay()).dateTimeDayStart + (-1).days).date.encoded.toCalendarDay())
            val hasRightNeighbor = view.selectedDates.contains((Date(day.toPackedYearMonthDay()).dateTimeDayStart + (1).days).date.encoded.toCalendarDay())

            // Example with 3, 4 and 5 selected: day 3 has only its right neighbour, so End; day 4
            // has both, Middle; day 5 has only its left, Start. A lone selected 7 is Single, and
            // any unselected day is None whatever its neighbours.
            return when {
                !view.selectedDates.contains(day) -> SelectionType.None

                hasLeftNeighbor && hasRightNeighbor -> SelectionType.Middle

                hasRightNeighbor -> SelectionType.End

                hasLeftNeighbor -> SelectionType.Start

                else -> SelectionType.Single
            }
        }

        fun selectionCircleDrawable(view: ScheduleCalendarView): Drawable {
            val selector = StateListDrawable()
            // A 1 ms exit fade makes leaving the checked state look instant.
            selector.setExitFadeDuration(1)

            selector.addState(intArrayOf(android.R.attr.state_checked), ShapeDrawable(OvalShape()).apply {
                paint.color = view.resources.getColor(R.color.selection_color_v2)
            })

            // An empty state set matches any state, and a StateListDrawable picks the first entry
            // that matches, so this transparent fallback must come after the checked entry or it
            // would always win.
            selector.addState(IntArray(0), ShapeDrawable(RectShape()).apply {
                paint.color = Color.TRANSPARENT
            })
            return DrawableWrapper(selector)
        }

        fun selectionBarOf(view: ScheduleCalendarView) = view.selectionBarDrawable()

        fun clippedSelectionDrawable(view: ScheduleCalendarView, gravity: Int): Drawable =
            ClipDrawable(
                view.selectionBarDrawable(),
                gravity, ClipDrawable.HORIZONTAL
            ).apply {
                // ClipDrawable levels run from 0 to 10000, so 5000 shows half the bar's width on
                // the gravity side: in a 100 px cell, Gravity.LEFT keeps the left 50 px.
                level = 5000
            }
    }

    /**
     * Start days join the previous day: the left half bar reaches that neighbour's cell, and the
     * circle, later in the LayerDrawable array, is drawn on top.
     */
    private val selectionStartDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.setSelectionDrawable(LayerDrawable(arrayOf(
                    clippedSelectionDrawable(this@ScheduleCalendarView, Gravity.LEFT),
                    selectionCircleDrawable(this@ScheduleCalendarView))))
            view.addSpan(ForegroundColorSpan(Color.WHITE))

        }

        override fun shouldDecorate(date: CalendarDay) = selectionTypeOf(this@ScheduleCalendarView, date) == SelectionType.Start
    }

    /**
     * End days join the next day, so the bar keeps its right half under the circle.
     */
    private val selectionEndDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.setSelectionDrawable(LayerDrawable(arrayOf(
                    clippedSelectionDrawable(this@ScheduleCalendarView, Gravity.RIGHT),
                    selectionCircleDrawable(this@ScheduleCalendarView))))
                    view.addSpan(ForegroundColorSpan(Color.WHITE))
        }

        override fun shouldDecorate(date: CalendarDay) = selectionTypeOf(this@ScheduleCalendarView, date) == SelectionType.End
    }

    private val selectionSingleDayDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            // The circle gets the same 2 px top and bottom insets that selectionBarDrawable uses.
            view.setSelectionDrawable(InsetDrawable(selectionCircleDrawable(this@ScheduleCalendarView),0, 2, 0, 2))
                view.addSpan(ForegroundColorSpan(Color.WHITE))

        }

        override fun shouldDecorate(date: CalendarDay) = selectionTypeOf(this@ScheduleCalendarView, date) == SelectionType.Single
    }

    /**
     * Middle days get the full-width bar with no circle, and their text is black instead of white.
     */
    private val selectionBarDecorator get() = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.setSelectionDrawable(selectionBarOf(this@ScheduleCalendarView))
            view.addSpan(ForegroundColorSpan(Color.BLACK))
        }

        override fun shouldDecorate(date: CalendarDay) = selectionTypeOf(this@ScheduleCalendarView, date) == SelectionType.Middle
    }

    /**
     * Builds a new bar on each call, which selectionBarOf returns as it is and
     * clippedSelectionDrawable clips to half width. The bar is a rectangle in
     * dateSelectionBarColor when checked, transparent otherwise, inset 2 px at top and bottom.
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
