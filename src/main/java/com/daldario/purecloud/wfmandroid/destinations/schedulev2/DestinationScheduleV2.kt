/*
 * Shows a logged-in user's schedule as a month calendar, a day/week pager, a toolbar with the
 * range title and arrows, and an add-shifts dialog list. setupLoggedInUserView builds a
 * LoggedInUserDependencyHolder, which resolves the schedule view model in the user's DI context
 * and holds the current month model that the decorators, listeners and refresh code all read. The
 * view model's flows are collected in the view lifecycle scope and pushed into views, while the
 * survey prompt runs in its own scope until onDestroyView cancels it. onViewCreated assigns
 * binding and toolbarBinding, and both must be set before setupLoggedInUserView reads them.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.BaseLoggedInUserViewFragmentDestination
import com.daldario.purecloud.wfmandroid.util.bindNavigation
import com.daldario.purecloud.wfmandroid.util.toCalendarDay
import com.daldario.purecloud.wfmandroid.util.toDayKey
import com.daldario.purecloud.wfmandroid.util.toMonthKey
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.ConfirmAddParam
import com.daldario.tempo.presentation.features.schedule.showAgentSurvey
import com.daldario.tempo.presentation.features.schedule.showAgentSurveyPrompt
import com.daldario.tempo.utilities.reorderPackedBits
import com.daldario.tempo.utilities.toPackedDateInt
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import java.time.format.DateTimeFormatter

import korlibs.time.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar
import korlibs.time.wrapped.wrapped
import unnamed.ActionFragmentDestinationScheduleV2ToDestinationRunningLate
import unnamed.toError
import kotlinx.coroutines.runBlocking

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.instance
import org.kodein.type.generic

import unnamed.AddShiftClickListener
import unnamed.AgentSurveyPromptScope
import unnamed.CircleBackgroundSpan
import unnamed.CloseShiftClickListener
import unnamed.DateChangeListener
import unnamed.DateTimeSource
import unnamed.DestinationScheduleV2Args
import unnamed.SchedulePreviousAction
import unnamed.EmptyViewClickListener
import unnamed.HelpButtonAction
import unnamed.IScheduleViewModelV2
import unnamed.ImageButtonBinder
import unnamed.IndicatorSpan
import unnamed.ListItem
import unnamed.LocalDay
import unnamed.LoggedInUserContainer
import unnamed.MonthTitleFormatter
import unnamed.CalendarNavigationBinder
import unnamed.ScheduleNextAction
import unnamed.OpenMaskClickListener
import unnamed.DestinationFragment.Pager2PageListener
import unnamed.RefreshListener
import unnamed.RequestParams
import unnamed.RunningLateClickListener
import unnamed.ScheduleBinding
import unnamed.SchedulePagerTabConfigurator
import unnamed.ScheduleViewModel
import unnamed.ShiftInfoEvent
import unnamed.ShiftInfoHost
import unnamed.ScheduleViewPagerAdapter
import unnamed.ShiftListAdapter
import unnamed.ScheduleLifecycleObserver
import unnamed.StringResourceHolder
import unnamed.OpenMyTradesAction
import unnamed.TabTextRunnable
import unnamed.TextRangeClickListener
import unnamed.ToolbarBinding
import unnamed.toPackedDateInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Fragment destination built from a screen name, a layout and a label resource; as ShiftInfoHost
 * it receives the adapter's row taps through onShiftInfoClick and toggleShiftSelection.
 */
class DestinationScheduleV2 : BaseLoggedInUserViewFragmentDestination(
    "schedule_screen", R.layout.fragment_destination_schedule_v2, StringResourceHolder.scheduleLabel
    ), ShiftInfoHost {

    /**
     * Resolved from DI and read during construction, when dateRange is initialised.
     */
    private val dateTimeSource: DateTimeSource by instance()

    internal var initialized: Boolean = false

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScheduleBinding

    lateinit var toolbarBinding: ToolbarBinding

    /**
     * The adapter gets this fragment as its host, so its rows call back into the ShiftInfoHost
     * methods below.
     */
    private val adapter = ShiftListAdapter(this)

    /** The offers the add-shifts dialog lists, as its rows stand. */
    private var shiftsToAdd: List<ListItem> = emptyList()

    /**
     * Stays null until the end of setupLoggedInUserView; onRefresh, onShiftInfoClick and
     * onDestroyView reach it with safe calls, so before then they skip their view model and month
     * model work.
     */
    private var scheduleState: LoggedInUserDependencyHolder? = null

    private var onPageChangeListener: Pager2PageListener? = null

    private val agentSurveyPromptScope: AgentSurveyPromptScope by instance()

    /**
     * Kept so onDestroyView can cancel the prompt collector, which runs in agentSurveyPromptScope
     * rather than a view-bound scope.
     */
    private var surveyPromptJob: Job? = null

    /**
     * Starts as a one-day range with start and end both on today's date; updateDateRange replaces
     * it.
     */
    var dateRange: RequestParams<Date> = RequestParams(
        Date(dateTimeSource.now().toPackedDateInt()),
        Date(dateTimeSource.now().toPackedDateInt()),
    )

    override fun setupLoggedInUserView(view: View, loggedInUserContainer: LoggedInUserContainer) {
        val scheduleState = LoggedInUserDependencyHolder(di, loggedInUserContainer)
        // Every step of this chain is null-safe, so a missing or unparseable argument yields null
        // and the view model's date is used instead.
        val selectedDay =
            DestinationScheduleV2Args.fromBundle(requireArguments()).selectedDate
                ?.let { LocalDay.parse(it) }
                ?.value
                ?.let { CalendarDay.from(it.year, it.monthValue, it.dayOfMonth) }
                ?.also {
                    // A date passed in the arguments forces day view; this must happen before the
                    // tab selection below reads isWeekView.
                    scheduleState.viewModel.isWeekView.value = false
                }
        // Without an argument date, the calendar opens on the view model's selected date.
        val userPreferredMonth = selectedDay ?: scheduleState.viewModel.selectedDate.value.encoded.toCalendarDay()

        // The month model must be assigned before the decorators are added below, because their
        // shouldDecorate reads the lateinit monthModel on the holder.
        scheduleState.monthModel = scheduleState.viewModel.calendarModel(
            Date(reorderPackedBits(userPreferredMonth.toMonthKey())),
        )
        scheduleState.monthModel.selectDate(Date(userPreferredMonth.toDayKey()))
        // The initial load uses the cache. onRefresh loads again with INVALIDATE_CACHE.
        scheduleState.monthModel.load(CacheAction.USE_CACHE)

        binding.calendarView.run {
            addDecorator(scheduleState.highlightDecorator)

            addDecorator(scheduleState.dotDecorator)

            // requireViewById throws if the calendar has no view with this id, so the header
            // layouts rely on it being present.
            val header = requireViewById<LinearLayout>(R.id.header)

            // Inserted at index 0, the left header sits before the header's existing children;
            // View.inflate with a parent appends the right header after them.
            header.addView(
                LayoutInflater.from(header.context).inflate(R.layout.tor_calendar_header_left, header, false),
                0,
            )

            View.inflate(header.context, R.layout.tor_calendar_header_right, header)

            // The help button gets a spoken label from a string resource, since it is an image
            // control.
            this.helpButton.contentDescription = resolveTextRes(StringResourceHolder.scheduleLegendButton)
        }
        binding.calendarView.setMonthModel(scheduleState.monthModel)

        val shiftList = binding.addDialogList
        shiftList.run {
            adapter = this@DestinationScheduleV2.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Swipes are disabled, so pages change only through the tabs linked by TabLayoutMediator
        // below.
        binding.viewPager2.run {
            isUserInputEnabled = false
            adapter = ScheduleViewPagerAdapter(view.context, this@DestinationScheduleV2, destinationHost)
        }

        // Month swipes in the calendar go to DateSelectionListener, which receives the holder and
        // so works on its month model.
        binding.calendarView.setOnMonthChangedListener(
            DateSelectionListener(
                scheduleState,
            ),
        )

        val tabConfigurator =
            SchedulePagerTabConfigurator(
                binding,
            )

        // attach links each tab to a pager page, and the configurator sets up every tab as it is
        // created.
        TabLayoutMediator(binding.dayWeekToggleTabLayout, binding.viewPager2, tabConfigurator).attach()

        // Tab index 1 is the week view and 0 is the day view, matching isWeekView.
        binding.dayWeekToggleTabLayout.getTabAt(if (scheduleState.viewModel.isWeekView.value) 1 else 0)?.run {
            highlightTabText(this, 1)
        }

        // The title is emptied because the toolbar binding's own views show the range;
        // bringToFront draws the toolbar above its siblings.
        toolbar?.run {
            title = ""

            bringToFront()
        }

        with(binding) {
            // Each control gets its own listener object, which holds the binding, the holder or
            // the fragment that it needs.
            toolbarBinding.textRange.setOnClickListener(TextRangeClickListener(this, this@DestinationScheduleV2))
            addShiftButton.setOnClickListener(AddShiftClickListener(scheduleState, this))
            closeShiftButton.setOnClickListener(CloseShiftClickListener(scheduleState, 0, this))
            browseShiftsOpenMask.setOnClickListener(OpenMaskClickListener(scheduleState, 0, this))
            runningLateButton.setOnClickListener(RunningLateClickListener(0, scheduleState))

            calendarView.helpButton.setOnClickListener(HelpButtonAction(scheduleState, this@DestinationScheduleV2))
            dayWeekToggleTabLayout.addOnTabSelectedListener(TabSelectionListener(this, scheduleState, this@DestinationScheduleV2))

            // Binds the calendar's navigation controls to handlers that work on the holder's
            // state.
            CalendarNavigationBinder(scheduleState).bindNavigation(calendarView)

            emptyView.setOnClickListener(EmptyViewClickListener(this, this@DestinationScheduleV2))

            calendarView.setOnDateChangedListener(
                DateChangeListener(
                    this,
                    scheduleState,
                    this@DestinationScheduleV2,
                ),
            )
        }

        with(toolbarBinding) {
            ImageButtonBinder.bind(previousSpan, SchedulePreviousAction(scheduleState))
            ImageButtonBinder.bind(nextSpan, ScheduleNextAction(scheduleState))
            ImageButtonBinder.bind(myTradesButton, OpenMyTradesAction(this@DestinationScheduleV2))
        }
        // DateTimeFormatter.ofPattern throws IllegalArgumentException if the localized resource
        // holds an invalid pattern.
        binding.calendarView.setTitleFormatter(
            MonthTitleFormatter(
                2,
                DateTimeFormatter.ofPattern(resolveTextRes(StringResourceHolder.scheduleMonthTitle)),
            ),
        )

        // The job is stored on the holder so that changeMonth can cancel it; otherwise the old
        // month's loading state would keep driving the refresh spinner.
        val monthModel = scheduleState.monthModel
        scheduleState.monthLoadingJob = viewLifecycleOwner.lifecycleScope.launch {
            monthModel.isLoading.collect { isLoading -> setRefreshing(isLoading) }
        }

        val viewModel = scheduleState.viewModel
        // A local copy keeps these collectors on the binding of this setup call even if the field
        // is later reassigned for a new view.
        val binding = binding
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.availableShiftsToAdd.collect { items ->
                shiftsToAdd = items
                adapter.setItems(items, scheduleState.viewModel.isWeekView.value)
                // The empty view belongs to the add-shifts dialog: an open dialog with no shifts to add shows it.
                binding.emptyView.visibility = if (items.isEmpty() && viewModel.addShiftsDialogOpen.value) View.VISIBLE else View.GONE
            }
        }

        // Every value of addShiftsDialogOpen is passed to the AddDialogVisibility helper built on
        // this binding.
        val addDialog = AddDialogVisibility(binding)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.addShiftsDialogOpen.collect(addDialog::update) }
        // An offer picked in the add-shifts dialog goes on to be confirmed (picked up) on the finalize screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tradeDetails.collect { details ->
                if (details != null) {
                    // Dismissing first resets the details, so the same offer is handed to the
                    // handler only once.
                    viewModel.dismissTradeDetails()
                    ScheduleEntityHandler(viewModel, this@DestinationScheduleV2)(ConfirmAddParam(details.scheduleId, details.shiftWeek, details.tradeId))
                }
            }
        }

        // A failed load is shown as the app shows errors (a missing management unit leads to the lockout screen).
        viewLifecycleOwner.lifecycleScope.launch { viewModel.errorEvents.collect { showError(it.error.toError()) } }

        // The toolbar names the day or week on screen; the arrows go only where the schedule reaches.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedRangeTitle.collect { title ->
                SetToolbarTitle(this@DestinationScheduleV2)(title)
                SetToolbarContentDescription(this@DestinationScheduleV2)(title)
            }
        }
        // The subtitle is a text resource resolved against this fragment before it is shown.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.selectedRangeSubtitle.collect { toolbarBinding.textRange.text = resolveText(it) } }
        // The arrows are enabled and disabled from separate flows, so each direction can be
        // blocked on its own.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.canGoToNextDayOrWeek.collect { toolbarBinding.nextSpan.isEnabled = it } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.canGoToPreviousDayOrWeek.collect { toolbarBinding.previousSpan.isEnabled = it } }

        // The running-late button opens the report for the activity the view model found
        // eligible; a refused request is explained in a snackbar.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.runningLateDialog.collect { dialog ->
                if (dialog != null) {
                    // The dialog state is cleared before navigating, so the same request leads to
                    // one navigation.
                    viewModel.dismissRunningLateDialog()
                    // The running-late screen receives the activity's name and start time as
                    // navigation arguments.
                    navigateTo(ActionFragmentDestinationScheduleV2ToDestinationRunningLate(dialog.activity.name, dialog.activity.start.wrapped))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.snackbarMessages.collect { message ->
                Snackbar.make(binding.root, resolveText(message.text), Snackbar.LENGTH_LONG).show()
            }
        }

        // The agent survey: its prompt is awaited in the survey scope, which outlives pauses of this view (the job
        // ends with the view); a survey taken from the prompt opens its form.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.showAgentSurvey().collect { FeedbackEventHandler(this@DestinationScheduleV2)(it) } }
        // This job is launched outside viewLifecycleOwner, so it is cancelled by hand in
        // onDestroyView.
        surveyPromptJob = agentSurveyPromptScope.launch {
            viewModel.showAgentSurveyPrompt().collect { LaunchSurveyPromptDialog(this@DestinationScheduleV2, viewModel)(it) }
        }

        // The observer gets the binding, the holder and this fragment, and follows the view's
        // lifecycle from here on.
        viewLifecycleOwner.lifecycle.addObserver(ScheduleLifecycleObserver(binding, scheduleState, this))

        // The field is assigned last, so callers that check it see null until the whole setup has
        // run.
        this.scheduleState = scheduleState
    }

    /** The pages' scroll listener: pull-to-refresh works only while the pager rests. */
    private val destinationHost: Pager2PageListener get() = pager2Listener

    /**
     * refreshLayout is nullable, so with no refresh layout this does nothing.
     */
    internal fun setRefreshing(refreshing: Boolean) {
        refreshLayout?.isRefreshing = refreshing
    }

    private fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        refreshLayout?.setOnRefreshListener(listener)
    }

    /**
     * The open animation plays while the calendar is visible and the close animation otherwise;
     * fillAfter is true only for the open case, so only its end state persists after it ends.
     */
    fun animateCalendarVisibility() {
        val calendarView: View = binding.calendarView
        val animation = AnimationUtils.loadAnimation(
            requireContext(),
            if (calendarView.visibility == View.VISIBLE) R.anim.open_animation else R.anim.close_animation,
        )
        animation.fillAfter = calendarView.visibility == View.VISIBLE
        calendarView.startAnimation(animation)
    }

    /**
     * Stores the range, moves the calendar to the month of the start day and selects start through
     * end; a range whose start equals its end selects a single day. invalidateDecorators makes the
     * dot and highlight decorators re-run shouldDecorate for the new selection.
     */
    fun updateDateRange(range: RequestParams<Date>) {
        val currentBinding = binding
        dateRange = range
        val startDay = range.start.toCalendarDay()
        val calendarView = currentBinding.calendarView
        calendarView.setCurrentDate(startDay)
        calendarView.selectRange(range.start.toCalendarDay(), range.end.toCalendarDay())
        calendarView.invalidateDecorators()
    }

    /**
     * The refresh listener is registered first, then both bindings are made from the same view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RefreshListener wraps onRefresh, so a pull-to-refresh reloads with the cache
        // invalidated.
        setRefreshListener(RefreshListener(::onRefresh))

        binding = ScheduleBinding.bind(view)
        toolbarBinding = ToolbarBinding.bind(view)
    }

    override fun onRefresh() {
        // The reload starts before the calendar call, so the decorators are redrawn over the
        // refreshed month.
        scheduleState?.let { it.monthModel.load(CacheAction.INVALIDATE_CACHE) }
        binding.calendarView.invalidateDecorators()
    }

    /**
     * Adapter row taps and toggleShiftSelection both end here; with no holder yet, the blocking
     * call has nothing to run.
     */
    override fun onShiftInfoClick(listItem: ListItem) {
        // Blocks the calling thread until onShiftClicked returns.
        runBlocking {
            scheduleState?.viewModel?.onShiftClicked(listItem)
        }
    }

    /** A row of the add-shifts dialog was tapped: the offer it lists is opened. */
    override fun toggleShiftSelection(shiftInfoEvent: ShiftInfoEvent) {
        // A row matches when its shift id equals the event's shift; if several rows match, the
        // first wins, and if none does, nothing happens.
        shiftsToAdd.firstOrNull { it.shift?.id == shiftInfoEvent.shift }?.let(::onShiftInfoClick)
    }

    /**
     * Clearing the arguments means a later setup finds no selected date, so it neither forces day
     * view again nor reopens that date.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        arguments?.clear()
        // The view model is told to pause when the view goes, and the survey prompt job, which is
        // not tied to the view, is cancelled.
        scheduleState?.viewModel?.onPause()
        surveyPromptJob?.cancel()
    }

    /**
     * Inner so it can use the fragment's viewLifecycleOwner, resources and setRefreshing; its
     * diContext binds lookups to the logged-in user's container, so instance() resolves per-user
     * objects.
     */
    inner class LoggedInUserDependencyHolder(override val di: DI, loggedInUserContainer: LoggedInUserContainer) : DIAware {

        override val diContext: DIContext<LoggedInUserContainer> =
            DIContext.Value(generic<LoggedInUserContainer>(), loggedInUserContainer)

        val viewModel: IScheduleViewModelV2 by instance()

        /**
         * Assigned in setupLoggedInUserView right after construction and replaced by changeMonth;
         * the decorators read it each time they run.
         */
        lateinit var monthModel: ScheduleViewModel.CalendarPageModel

        var monthLoadingJob: Job? = null

        /**
         * True when the current month model's date equals the Date built from the given key.
         */
        fun isMonthModelOf(dayKey: Int): Boolean = monthModel.date == Date(dayKey)

        /**
         * Replaces the month model with the one for the day, shows its loading and loads it.
         */
        fun changeMonth(dayKey: Int) {
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
            // this may be called only while the view exists.
            val model = viewModel.calendarModel(Date(dayKey))
            monthModel = model
            // The old collector is cancelled before the new one starts, so only one month feeds
            // setRefreshing; load runs after the collector starts, so its loading state is seen.
            monthLoadingJob?.cancel()
            monthLoadingJob = viewLifecycleOwner.lifecycleScope.launch { model.isLoading.collect { isLoading -> setRefreshing(isLoading) } }
            model.load(CacheAction.USE_CACHE)
        }

        /**
         * Days for which the current month model reports shifts get a circle span; since it reads
         * monthModel when it runs, the calendar must invalidate its decorators after the model
         * changes.
         */
        val dotDecorator = object : DayViewDecorator {

            override fun shouldDecorate(day: CalendarDay): Boolean {
                return monthModel.hasShifts(Date(day.toDayKey()))
            }

            override fun decorate(view: DayViewFacade) {
                // getDimension returns the size in pixels, which the span uses as the dot size.
                val dotSize = resources.getDimension(R.dimen.scheduleShiftDotSize)
                view.addSpan(CircleBackgroundSpan(dotSize))
            }
        }

        /**
         * Adds an indicator span to days the month model reports as having only possible shifts.
         */
        val highlightDecorator = object : DayViewDecorator {

            override fun shouldDecorate(day: CalendarDay): Boolean {
                return monthModel.hasOnlyPossibleShifts(Date(day.toDayKey()))
            }

            override fun decorate(view: DayViewFacade) {
                // The span needs a context, so it may be built only while the fragment is
                // attached.
                view.addSpan(IndicatorSpan(requireContext()))
            }
        }

        fun release() = Unit
    }

    companion object {
        // When the flag is set the views are hidden from accessibility services; groups hide their children too
        fun setViewsAccessibility(binding: ScheduleBinding, isTabActive: Boolean) {
            // The rule is picked once as a lambda and then applied to each view: in the set case,
            // groups hide their descendants and other views only themselves. Flow is a
            // ConstraintHelper, which is a View but not a ViewGroup, so it is checked by itself.
            val importance = if (isTabActive) {
                { v: View ->
                    if (v is ViewGroup || v is Flow) {
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    } else {
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    }
                }
            } else {
                { _: View -> View.IMPORTANT_FOR_ACCESSIBILITY_YES }
            }

            binding.run {
                listOf(
                    runningLateButton,
                    addShiftButton,
                    closeShiftButton,
                    runningLateButton,
                    addShiftTitle,
                    noPickupShiftsMessage,
                    viewPager2,
                    addDialogFlow,
                    addDialogList,
                    dayWeekToggleTabLayout,
                ).forEach { view ->
                    view.importantForAccessibility = importance(view)
                }
            }
        }

        /**
         * Uses the first TextView among the tab view's direct children; with none, nothing
         * happens. Posting the runnable to the text view delays the change until that view's
         * message queue next runs, after the current layout work.
         */
        fun highlightTabText(tab: TabLayout.Tab, position: Int) {
            val parent: ViewGroup = tab.view
            var textView: TextView? = null
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)

                if (child is TextView) {
                    textView = child
                    break
                }
            }
            textView?.post(TabTextRunnable(textView, position))
        }
    }
}

/** The calendar day of a korlibs date. */
private fun Date.toCalendarDay(): CalendarDay = encoded.toCalendarDay()
