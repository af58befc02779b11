/*
 * Shows a month calendar of shifts and a list of the selected day's activities, kept in step with
 * an injected schedule view model. While the view is resumed, the view model's flows drive the
 * refresh spinner, the shift dots, the first day of the week, the permission placeholder, the
 * selected date, the activity list and the displayed month. Taps, month swipes, day navigation
 * from the list and pull-to-refresh write back to `selectedDate` or `visibleDate`, or call
 * `updateSchedule`. The `binding` field is only set at the end of `onViewCreated`, so every method
 * that reads it depends on that call having finished. Private helpers at the bottom convert
 * between calendar days and klock dates and months.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev1

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager.widget.ViewPager

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.databinding.FragmentDestinationScheduleBinding
import com.daldario.purecloud.wfmandroid.ui.SelectionDrawable
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IScheduleViewModel
import com.daldario.purecloud.wfmshared.util.end
import com.daldario.purecloud.wfmshared.util.start
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.YearMonth
import com.soywiz.klock.days
import com.soywiz.klock.plus
import com.soywiz.klock.wrapped.wrapped

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.kodein.di.instance

import java.util.Locale

import java.time.format.DateTimeFormatter

import unnamed.DestinationFragment
import unnamed.StringResourceHolder
import unnamed.toError

/**
 * Implements `DayNavigationListener` so the activities adapter can ask this fragment to step the
 * selection one day back or forward.
 */
class DestinationSchedule : DestinationFragment(
        "schedule_screen",
        R.layout.fragment_destination_schedule,
        StringResourceHolder.scheduleLabel),
        DayNavigationListener {

    /**
     * Resolved lazily through Kodein on first access.
     */
    private val viewModel: IScheduleViewModel by instance()
    /**
     * Assigned last in `onViewCreated`; any read before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: FragmentDestinationScheduleBinding

    private fun createOval(color: Int): ShapeDrawable {
        return ShapeDrawable(OvalShape()).apply { this.paint.color = color }
    }

    /**
     * The empty state set matches every state, and `StateListDrawable` uses the first state that
     * matches. For that reason it must stay last, or checked and pressed days would never show
     * their oval or ripple. A pressed day shows a ripple tinted with `color`, masked by a white
     * oval. The exit fade uses the platform's short animation time.
     */
    private fun createSelectionDrawable(
            @ColorInt color: Int
    ) = StateListDrawable().apply {
        setExitFadeDuration(resources.getInteger(android.R.integer.config_shortAnimTime))
        addState(intArrayOf(android.R.attr.state_checked), createOval(color))
        addState(intArrayOf(android.R.attr.state_pressed),
                RippleDrawable(ColorStateList.valueOf(color), null, createOval(Color.WHITE)))
        addState(intArrayOf(), createOval(Color.TRANSPARENT))
    }

    /**
     * Puts a dot under each day for which the view model reports a schedule. It is re-evaluated
     * whenever `updateShifts` invalidates the decorators.
     */
    private val shiftDecorator = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            view.addSpan(DotSpan(resources.getDimension(R.dimen.scheduleShiftDotSize)))
        }

        override fun shouldDecorate(date: CalendarDay): Boolean {
            return viewModel.hasScheduleFor(date.toDate())
        }
    }

    /**
     * Matches every day, so each day gets the same state-dependent selection background.
     */
    private val selectionDecorator = object : DayViewDecorator {
        override fun decorate(view: DayViewFacade) {
            @ColorInt val color = resources.getColor(R.color.calendar_selection_color)
            view.setSelectionDrawable(SelectionDrawable(createSelectionDrawable(color)))
        }

        override fun shouldDecorate(date: CalendarDay): Boolean {
            return true
        }
    }

    /**
     * Passing `this` routes the adapter's previous and next requests into `onDayNavigation`.
     */
    private val adapter = ActivitiesAdapter(navigationListener = this)

    // The month pager is one of the calendar view's children
    private fun findCalendarPager(): ViewPager {
        val calendarView = binding.calendarView
        // `first()` throws `NoSuchElementException` if the calendar has no `ViewPager` child.
        return (0 until calendarView.childCount)
                .map { calendarView.getChildAt(it) }
                .filterIsInstance(ViewPager::class.java)
                .first()
    }

    private fun refreshing(refreshing: Boolean) {
        // Does nothing while `refreshLayout` is null.
        refreshLayout?.isRefreshing = refreshing
    }

    /**
     * The map itself is ignored. Invalidating makes `shiftDecorator` query `hasScheduleFor` again
     * for each visible day.
     */
    private fun updateShifts(@Suppress("UNUSED_PARAMETER") shifts: Map<YearMonth, List<Shift>>) {
        binding.calendarView.invalidateDecorators()
    }

    private fun setStartDayOfWeek(dayOfWeek: java.time.DayOfWeek) {
        binding.calendarView.state { setFirstDayOfWeek(dayOfWeek) }
    }

    /**
     * A position of 0 moves back one day and any other position moves forward one day. For
     * example, with the 15th selected, position 0 gives the 14th and position 1 gives the 16th.
     */
    override fun onDayNavigation(position: Int) {
        val selectedDate = binding.calendarView.selectedDate
        val date = selectedDate?.let {
            val offset = if (position == 0) (-1).days else 1.days

            it.toDate() + offset
        }
        // With nothing selected, the calendar's current date is used without an offset.
        val dateEpoch = date ?: binding.calendarView.currentDate.toDate()
        // Writing `selectedDate` also makes the `selectedDate` collector in `launchFlows` move the
        // calendar selection.
        viewModel.selectedDate.value = dateEpoch.wrapped
        binding.selectedDateText.text = dateEpoch.format(getString(R.string.schedule_bar_date_format))
                .uppercase(Locale.getDefault())
    }

    /**
     * Called when the calendar shows another month: it records that month as visible and loads its
     * schedule without forcing a cache invalidation.
     */
    private fun updateSchedule(day: CalendarDay) {
        viewModel.visibleDate.value = day.toDate()
        viewModel.updateSchedule(day.toYearMonth())
    }

    private fun onDateChanged(model: IScheduleViewModel, day: CalendarDay) {
        model.selectedDate.value = day.toDate().wrapped
    }

    /**
     * A null selection leaves the list, the header and the calendar untouched.
     */
    private fun updateActivities(newSelectionOrNull: IScheduleViewModel.Selection?) {
        newSelectionOrNull?.let { newSelection ->
            val (date, newActivities) = newSelection
            binding.calendarView.selectedDate = date.toCalendarDay()
            binding.selectedDateText.text = date.format(getString(R.string.schedule_bar_date_format))
                    .uppercase(Locale.getDefault())

            // Let the recycler view compute some changes and animate them
            with(adapter) {
                // The diff compares the adapter's old selection with the new one, so it must be
                // computed before `selection` is replaced. It is dispatched after the replacement
                // so that rebinding reads the new data.
                val diff = DiffUtil.calculateDiff(ActivitiesDiffCallback(selection, newSelection, requireContext()))
                selection = newSelection
                diff.dispatchUpdatesTo(this)
            }

            // Exactly one of the placeholder and the list is visible.
            binding.noActivitiesPlaceholder.isVisible = newActivities.isEmpty()
            binding.activityList.isVisible = newActivities.isNotEmpty()
        }
    }

    /**
     * Only the scroll state matters here; position callbacks are ignored.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            /* do nothing */
        }

        override fun onPageSelected(position: Int) {
            /* do nothing */
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Pull-to-refresh stays enabled only while the pager is idle (state 0), not while a
            // month swipe is dragging or settling.
            binding.refreshView.isEnabled = state == 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once, so the allowed date range and the initial selection share the same
        // instant.
        val now = DateTime.nowLocal()

        // Initialize start values from the passed arguments
        DestinationScheduleArgs.fromBundle(requireArguments()).selectedDate?.let { date ->
            viewModel.visibleDate.value = date
            // A date passed in the arguments seeds the view model before the collectors start, so
            // the first emissions reflect it.
            viewModel.updateSchedule(date.toMonth())
            viewModel.selectedDate.value = date.wrapped
        }

        val viewBinding = FragmentDestinationScheduleBinding.bind(view)

        viewBinding.calendarView.setTitleFormatter(
                DateFormatTitleFormatter(DateTimeFormatter.ofPattern(getString(R.string.schedule_month_title))))
        with(viewBinding.calendarView) {
            state {
                val range = viewModel.viewableDateRange
                // Range bounds are offsets from now, widened to the start of the first month and the
                // end of the last month.
                setMinimumDate((now + range.start).local.yearMonth.start.toCalendarDay())
                setMaximumDate((now + range.endInclusive).local.yearMonth.end.toCalendarDay())
            }
            // Today is only a provisional selection; the `selectedDate` collector replaces it once
            // the view resumes.
            selectedDate = now.local.date.toCalendarDay()
            addDecorator(shiftDecorator)
            addDecorator(selectionDecorator)
        }
        viewBinding.noPermissionsPlaceholder.text = resolveText(viewModel.noPermissionScheduleText)
        viewBinding.activityList.adapter = adapter
        val model = viewModel
        lifecycleScope.launch {
            // Collectors start on each resume and are cancelled on pause, so `launchFlows`, and
            // with it the cache-invalidating refresh, runs again on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launchFlows(model, viewBinding)
            }
        }
        // The pager listener is attached while the view is started and removed on stop.
        registerPageChangeListener()
        // Back presses finish the activity instead of popping the back stack; the callback is
        // removed with the view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        activity?.finish()
                    }
                })
        // Safe to assign here because `launchFlows` runs only once the fragment resumes, after
        // this method returns.
        binding = viewBinding
    }

    private fun registerPageChangeListener() {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            fun attach() = findCalendarPager().addOnPageChangeListener(pageChangeListener)

            fun detach() = findCalendarPager().removeOnPageChangeListener(pageChangeListener)

            override fun onStart(owner: LifecycleOwner) = attach()

            override fun onStop(owner: LifecycleOwner) = detach()
        })
    }

    /**
     * Every collector is launched in the receiver scope, so all of them are cancelled together
     * when the lifecycle leaves RESUMED.
     */
    private fun CoroutineScope.launchFlows(model: IScheduleViewModel, viewBinding: FragmentDestinationScheduleBinding) {
        // Subscribe to any loading events
        model.loading.onEach(this@DestinationSchedule::refreshing).launchIn(this)
        model.scheduleData.onEach(this@DestinationSchedule::updateShifts).launchIn(this)
        model.errors.onEach { showError(it.throwable.toError()) }.launchIn(this)
        // The calendar stays invisible, still occupying its space, until a first day of the week
        // is known. The month listener is installed again on each emission and replaces the
        // previous one.
        model.startDayOfWeek.onEach { dayOfWeek ->
            binding.calendarView.isInvisible = dayOfWeek == null
            if (dayOfWeek != null) {
                val weekDay = java.time.DayOfWeek.of(dayOfWeek.index1Monday)
                // The calendar state is only edited when the first day actually differs.
                if (weekDay != binding.calendarView.firstDayOfWeek) {
                    setStartDayOfWeek(weekDay)
                }
            }
            binding.calendarView.setOnMonthChangedListener { _, day -> updateSchedule(day) }
        }.launchIn(this)
        model.canViewSchedule.onEach { binding.noPermissionsPlaceholder.isGone = it }.launchIn(this)
        model.selectedDate.onEach { wrappedDate ->
            val date = wrappedDate.value
            binding.calendarView.selectedDate = date.toCalendarDay()
            binding.selectedDateText.text = date.format(getString(R.string.schedule_bar_date_format))
                    .uppercase(Locale.getDefault())
        }.launchIn(this)
        model.selectedShiftActivities.onEach { updateActivities(it) }.launchIn(this)
        // `visibleDate` decides which month the calendar displays, which is how argument dates and
        // month changes reach the view.
        model.visibleDate.map { it.toCalendarDay() }
                .onEach { viewBinding.calendarView.currentDate = it }
                .launchIn(this)
        // Listen for new selections
        viewBinding.calendarView.setOnDateChangedListener { _, date, _ -> onDateChanged(model, date) }
        // Each resume reloads the displayed month with the cache invalidated.
        onRefresh()
    }

    /**
     * Forces a refresh of the schedule data relative to the calendar's currently displayed month.
     */
    override fun onRefresh() {
        viewModel.updateSchedule(binding.calendarView.currentDate.toYearMonth(), CacheAction.INVALIDATE_CACHE)
    }
}

/** The klock day of a calendar day and back, its month, and a change of the calendar's settings. */
private fun CalendarDay.toDate(): Date = Date(year, month, day)

/**
 * Takes the 1-based month from `month1` for the calendar day.
 */
private fun Date.toCalendarDay(): CalendarDay = CalendarDay.from(year, month1, day)

private fun CalendarDay.toYearMonth(): YearMonth = YearMonth(year, month)

private fun Date.toMonth(): YearMonth = YearMonth(year, month1)

/**
 * Opens the calendar's state editor, applies `change` and commits it in a single call.
 */
private fun MaterialCalendarView.state(change: MaterialCalendarView.StateBuilder.() -> Unit) = state().edit().apply(change).commit()
