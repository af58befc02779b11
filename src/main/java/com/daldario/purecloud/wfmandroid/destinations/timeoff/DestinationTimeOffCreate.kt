/*
 * Runs the form for creating a time-off request. The fragment is the presenter's
 * TorCreateContract: it builds the presenter from a factory and passes itself in. It then turns
 * every user input into a CalendarAction sent to the presenter's store, and draws the presenter's
 * flows back onto the views. onViewCreated must create the presenter before anything else, because
 * binding setup reads the presenter's emptyValue and store state and both observers use it. All
 * collectors run in the view's lifecycle scope, and onDestroyView disposes the store, so every new
 * view gets a fresh presenter.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.slider.LabelFormatter
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.factory
import unnamed.ActivityCodeComparator
import unnamed.ActivityCodeMapper
import unnamed.CalendarAction
import unnamed.CalendarLegendFragment
import unnamed.DestinationFragment
import unnamed.DurationDesc
import unnamed.MonthViewWeekDayFormatter
import unnamed.SpinnerItem
import unnamed.StringResource
import unnamed.TitleProvider
import unnamed.TorCreateBottomSheet
import unnamed.TorCreateContract
import unnamed.TorRequestBinding
import unnamed.Error
import unnamed.StringResourceHolder
import unnamed.Transformer
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.daldario.purecloud.wfmandroid.views.TORBreakdownListItem
import kotlinx.coroutines.flow.drop
import unnamed.format
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import android.app.TimePickerDialog
import android.widget.AdapterView
import androidx.core.widget.doAfterTextChanged
import com.daldario.purecloud.wfmandroid.util.monthFlow
import com.daldario.purecloud.wfmandroid.util.toCalendarDay
import korlibs.time.YearMonth
import reactivecircus.flowbinding.android.view.clicks
import com.daldario.purecloud.wfmandroid.util.toPackedYearMonthDay
import korlibs.time.Date
import korlibs.time.Time
import korlibs.time.minutes
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Screen for creating a time-off request; the form's state lives in the presenter's store, and
 * this fragment only sends actions and renders state.
 */
class DestinationTimeOffCreate: DestinationFragment(
    analyticsName = "create_tor_screen",
    contentLayoutId = R.layout.fragment_destination_time_off_create
), TorCreateContract {

    /**
     * Asks the store to reload; the store's loading flag then drives the refresh spinner through
     * isLoading.
     */
    override fun onRefresh() {
        torPresenter.store.accept(CalendarAction.Refresh.INSTANCE)
    }

    /**
     * Opens the legend dialog with showScale set from the flag, then tells the store the legend
     * has been shown. The help button always passes true.
     */
    override fun showLegend(show: Boolean) {
        CalendarLegendFragment().apply {
            showScale = show
            this.show(this@DestinationTimeOffCreate.requireActivity().supportFragmentManager, "CalendarLegendDialog")
        }
        torPresenter.store.accept(CalendarAction.SetLegendShown.INSTANCE)
    }

    /**
     * Finds the sheet by the same tag that showBreakdownDialog uses; when no sheet is showing the
     * lookup gives null and nothing is dismissed.
     */
    override fun closeBreakdownDialog() {
        val dialog = requireActivity().supportFragmentManager.findFragmentByTag("EditBreakDownDialog") as TorCreateBottomSheet?
        dialog?.dismiss()
    }

    /**
     * The sheet is not cancelable, so it closes only through closeBreakdownDialog. That happens
     * when the configuringDay flow goes back to null.
     */
    override fun showBreakdownDialog() {
        TorCreateBottomSheet().apply {
            presenter = this@DestinationTimeOffCreate.torPresenter
            isCancelable = false
            show(this@DestinationTimeOffCreate.requireActivity().supportFragmentManager, "EditBreakDownDialog")
        }
    }

    /**
     * A Kodein factory that takes the contract; onViewCreated passes this fragment, so the
     * presenter reports back to it.
     */
    private val presenterFactory: (TorCreateContract) -> TorCreatePresenter by factory()
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var torPresenter: TorCreatePresenter
    private lateinit var binding: TorRequestBinding
    /**
     * Null until the first activity-code list arrives. populateActivityCodes replaces it on each
     * emission, and the spinner listener reads items from whichever adapter is current.
     */
    private var activityCodeAdapter: ArrayAdapter<SpinnerItem<ActivityCodeId>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the binding block, which reads emptyValue and store state from the
        // presenter.
        torPresenter = presenterFactory(this)

        bindCallback(createMenuEventHandler())

        // Hides the listed views. startTimeText is shown again later by the startTimeLabel flow
        // whenever a label exists.
        binding = TorRequestBinding.bind(view).apply {
            listOf(statusTextView, typeContainerView, submissionDetails, cancelRequestButton,
                startTimeText, durationTextView).forEach {
                it.isGone = true
            }

            val weekDayFormatter = MonthViewWeekDayFormatter()
            calendarView.apply {
                setWeekDayFormatter(weekDayFormatter)
                isVisible = true
            }

            durationTextBox.isVisible = true
            datesContainerView.isGone = true

            fullDayDrawableView.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border_bottom)

            // The counter and the input filter below both use maxLength, so the counter limit
            // always matches how much text can be typed.
            notesTextLayout.counterMaxLength = torPresenter.emptyValue.maxLength

            // The slider's values are minutes, labelled as hours and minutes.
            val formatter = LabelFormatter { "%d:%02d".format(it.toInt() / 60, it.toInt() % 60) }
            // Example: a value of 605 gives 605 / 60 = 10 and 605 % 60 = 5, so the label reads
            // "10:05".
            torDurationSlider.apply {
                setLabelFormatter(formatter)
                tickTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            }

            val lengthFilter = InputFilter.LengthFilter(torPresenter.emptyValue.maxLength)
            notesEditText.filters = arrayOf(lengthFilter)

            // Set before bindInteractions attaches the checked listener, so this initial value is
            // not sent back to the store.
            fullDaySwitch.isChecked = torPresenter.store.state.isFullDay
        }

        // The flows launched inside are collected until this fragment's view is destroyed.
        lifecycleScope.launch {
            // observeScreenState only starts flows with launchIn and sets texts, so this coroutine
            // finishes soon after it starts.
            observeScreenState(binding, this@DestinationTimeOffCreate)
        }
        // Runs after binding is assigned, since dialogs and listeners read it.
        bindInteractions(binding)
    }

    /**
     * The store is disposed before the base class tears the view down. The next view creates a new
     * presenter, so the disposed store is never used again.
     */
    override fun onDestroyView() {
        torPresenter.store.dispose()
        super.onDestroyView()
    }

    /**
     * Sends the user's choices to the store (calendar days and month, activity code, full day, start
     * time, duration, notes, the step buttons) and shows the store's state on the form, while the
     * view lives.
     */
    private fun bindInteractions(binding: TorRequestBinding) {
        // Every collector below is cancelled when the view is destroyed, not when the fragment is
        // destroyed.
        val scope = viewLifecycleOwner.lifecycleScope
        // Calls the presenter's setupFlows with the view scope as receiver, before any collector
        // below subscribes.
        with(torPresenter) { scope.setupFlows() }
        // The calendar calls this for each day it draws; the day is packed into a date and the
        // presenter returns its time-off availability.
        binding.calendarView.timeOffStateSource = { day -> torPresenter.availableTimeOffStatus(Date(day.toPackedYearMonthDay())) }
        binding.calendarView.monthFlow()
            .map { YearMonth(it.year, it.month) }
            .onEach(VisibleMonthDispatcher(this))
            .launchIn(scope)
        // Each tapped day goes to the store as a packed date, and then any focus left on another
        // field is cleared.
        binding.calendarView.dateClicks
            .onEach { torPresenter.store.accept(CalendarAction.OnDateClicked(it.toPackedYearMonthDay())) }
            .onEach { clearStaleFocus() }
            .launchIn(scope)
        binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter item's first value is the activity code id; a position with no item
                // sends nothing.
                activityCodeAdapter?.getItem(position)?.let { torPresenter.store.accept(CalendarAction.SetActivityCodeById(it.first)) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        binding.fullDaySwitch.setOnCheckedChangeListener { _, checked -> dispatchFullDay(torPresenter, checked) }
        // The store's own duration comes back through the slider too; only a new value is sent.
        binding.torDurationSlider.addOnChangeListener { _, value, _ ->
            if (value.toDouble() != torPresenter.store.state.dailyDuration.minutes) {
                dispatchDuration(torPresenter, value.toDouble().minutes.milliseconds)
            }
        }
        binding.startTimeButton.setOnClickListener {
            // With no start time yet, the picker opens at 9:00 in 24-hour mode. The chosen time is
            // sent as milliseconds since midnight, so 9:30 becomes 34,200,000.
            val start = torPresenter.store.state.startTime ?: Time(9, 0)
            TimePickerDialog(requireContext(), { _, hour, minute ->
                torPresenter.store.accept(CalendarAction.SetStartTime(Time(hour, minute).encoded.milliseconds))
            }, start.hour, start.minute, true).show()
        }
        // A null editable is sent as an empty string, so the store always receives notes.
        binding.notesEditText.doAfterTextChanged { torPresenter.store.accept(CalendarAction.SetNotes(it?.toString().orEmpty())) }
        binding.stepForwardButton.setOnClickListener { torPresenter.store.accept(CalendarAction.StepForward.INSTANCE) }
        // Back and estimate use click flows tied to the view scope, unlike the plain listeners
        // around them.
        binding.goBackButton.clicks().onEach(DispatchStepBackward(torPresenter)).launchIn(scope)
        binding.estimateNowButton.clicks().onEach(EstimateNowDispatcher(torPresenter)).launchIn(scope)
        binding.waitlistReload.setOnClickListener { torPresenter.store.accept(CalendarAction.RefreshAvailableTimeOff.INSTANCE) }
        binding.calendarView.helpButton.setOnClickListener { showLegend(true) }

        torPresenter.canSubmit.onEach { binding.stepForwardButton.isEnabled = it }.launchIn(scope)
        torPresenter.stepForwardButtonTextFlow.onEach { binding.stepForwardButton.text = resolveText(it) }.launchIn(scope)
        torPresenter.canStepBack.onEach { binding.goBackButton.isVisible = it }.launchIn(scope)
        // Each updater receives the full-day flag, except the duration updater, which receives its
        // negation.
        torPresenter.isFullDay.onEach { fullDay ->
            CheckedUpdate(binding).update(fullDay)
            StartTimeVisibilityUpdate(binding).update(fullDay)
            DurationVisibilityUpdate(binding).update(!fullDay)
        }.launchIn(scope)
        // The range is converted to minutes so it matches the slider's unit.
        torPresenter.durationRange.map { it.start.minutes..it.endInclusive.minutes }.onEach { RangeUpdate(binding).update(it) }.launchIn(scope)
        torPresenter.dailyDuration.onEach { DurationMillisUpdate(binding).update(it) }.launchIn(scope)
        torPresenter.durationLabel.onEach { binding.durationTextBox.text = it }.launchIn(scope)
        torPresenter.startTimeLabel.onEach { label ->
            binding.startTimeText.text = label
            binding.startTimeText.isVisible = label != null
        }.launchIn(scope)
        // The selection is always cleared first. A null range leaves no days selected; otherwise
        // the range is selected from its start day to its end day.
        torPresenter.dateRange.onEach { range ->
            binding.calendarView.clearSelection()
            range?.let { binding.calendarView.selectRange(it.start.encoded.toCalendarDay(), it.endInclusive.encoded.toCalendarDay()) }
            DateRangeRefresher(binding)(range)
        }.launchIn(scope)
        // Only the first range bounds the calendar, so the flow is expected to emit at least one
        // range.
        torPresenter.selectableDateRangesFlow.onEach { ranges ->
            val (min, max) = ranges.first()
            binding.calendarView.state().edit()
                .setMinimumDate(min.encoded.toCalendarDay())
                .setMaximumDate(max.encoded.toCalendarDay())
                .commit()
        }.launchIn(scope)
        // index1Monday numbers Monday as 1, which is what DayOfWeek.of expects.
        torPresenter.weekStart.onEach { binding.calendarView.state().edit().setFirstDayOfWeek(java.time.DayOfWeek.of(it.index1Monday)).commit() }
            .launchIn(scope)
        // A redraw makes the calendar query timeOffStateSource again for every visible day.
        torPresenter.availableTimeOffStatusFlow.onEach { binding.calendarView.refresh() }.launchIn(scope)
        // distinctUntilChanged keeps the waitlist error view from being updated on every state
        // change; only a flip of the flag gets through.
        torPresenter.stateChanges.map { it.isAvailableTimeOffError }.distinctUntilChanged()
            .onEach { WaitlistErrorVisibility(binding).emit(it) }.launchIn(scope)
        torPresenter.isLoading.onEach { refreshLayout?.isRefreshing = it }.launchIn(scope)
        // The check step lists the chosen days; a partial day opens its editor sheet while the store configures it.
        torPresenter.showDailyBreakdown.onEach { binding.breakdownView.isVisible = it }.launchIn(scope)
        // Compose content starts with an empty list and redraws whenever breakdownItems emits.
        binding.breakdownView.setContent {
            val items by torPresenter.breakdownItems.collectAsState(emptyList())
            Column { items.forEach { TORBreakdownListItem(it, torPresenter) } }
        }
        torPresenter.scaleContextData.onEach(ScaleContextContent(binding)).launchIn(scope)
        // drop(1) skips the first value, so no sheet opens or closes on start. Example: null,
        // null, day, null maps to false, true, false; after dropping the first, the sheet is shown
        // and then closed.
        torPresenter.configuringDay.map { it != null }.distinctUntilChanged().drop(1)
            .onEach { if (it) showBreakdownDialog() else closeBreakdownDialog() }
            .launchIn(scope)
        // On the check step: where the request would stand on the waitlist, and the paid time the server estimates.
        torPresenter.stateChanges
            .map { Triple(it.wizardStep == TimeOffRequestCreate.State.WizardStep.CREATE_VALIDATE, it.waitlistPosition, it.estimatedPaid) }
            .distinctUntilChanged()
            .onEach { (checking, position, paid) ->
                binding.noWaitListPositionText.isVisible = checking && position == 0
                binding.noWaitListPositionText.text = getString(R.string.estimatedNoWaitListPosition)
                binding.estimatedWaitListPositionText.isVisible = checking && position != null && position > 0
                binding.estimatedWaitListPositionText.text =
                    resolveText(StringResourceHolder.estimatedWaitListPosition.format(position.toString()))
                binding.payableTextView.isVisible = checking && paid != null
                binding.payableTextView.text = paid?.let {
                    // Example: 450 paid minutes format as "7:30".
                    resolveText(StringResourceHolder.estimatedPaidTime.format("%d:%02d".format(it.minutes.toInt() / 60, it.minutes.toInt() % 60)))
                }
            }.launchIn(scope)
        // The paid label is hidden while no code is selected; a selected code with isPaid true
        // shows the paid text, and any other code shows not-paid.
        torPresenter.selectedActivityCode.onEach { code ->
            binding.createRequestActivityCodePaidText.isVisible = code != null
            binding.createRequestActivityCodePaidText.text =
                resolveTextRes(if (code?.isPaid == true) StringResourceHolder.timeOffPaid else StringResourceHolder.timeOffNotPaid)
        }.launchIn(scope)
    }

    override fun onCreateTorResult(tag: String, status: Boolean?) = logEvent(tag, status)

    override fun setLoading(show: Boolean) {
        // While loading the button is always disabled; afterwards it follows the store's
        // canSubmit.
        binding.stepForwardButton.isEnabled = !show && torPresenter.store.state.canSubmit
    }

    override fun onSubmitStarted() {
        binding.stepForwardButton.isEnabled = false
    }

    override fun onSubmitCancelled() {
        binding.stepForwardButton.isEnabled = torPresenter.store.state.canSubmit
    }

    /** Back to the time-off list, which loads the requests again. */
    override fun dismiss() {
        // The isAdded check stops navigation when the fragment is no longer attached.
        if (isAdded) navigateTo(ActionOnlyNavDirections(R.id.action_navigate_from_time_off_create_to_time_off_list))
    }

    /**
     * Adapts the Transformer to a lambda; a null action makes the lambda do nothing.
     */
    override fun showErrorDialog(error: Error, title: TitleProvider, message: TitleProvider, action: Transformer<in Error, Unit>?) =
        showErrorDialog(error, title, message) { action?.transform(it) }

    override fun showMessage(message: TitleProvider) = showToast(message)

    /**
     * Sets the title, start-time text and step-forward text once from current presenter values. It
     * also starts collectors for the duration description and the activity-code list.
     */
    private suspend fun observeScreenState(binding: TorRequestBinding, torCreateFragment: DestinationTimeOffCreate) {

        fun setScreenTitle(result: StringResource) {
            toolbar?.title = resolveTextRes(result)
        }

        setScreenTitle(torPresenter.screenTitle)

        // Only makes the dates text visible; the description itself is applied by
        // showDurationText.
        fun showSelectedDates(binding: TorRequestBinding, result: DurationDesc) {
            binding.torSelectedDates.isVisible = true
        }

        fun showDurationText(binding: TorRequestBinding, result: DurationDesc) {
            binding.torSelectedDates.text = resolveText(result.text)
            binding.torSelectedDates.contentDescription = resolveText(result.accessibilityText)
        }

        torPresenter.durationTextState
            .onEach { result ->
                showSelectedDates(binding, result)
                showDurationText(binding, result)
            }
            .launchIn(torCreateFragment.viewLifecycleOwner.lifecycleScope)

        setStartTimeText(binding, torPresenter.visibleTime)

        setStepForwardText(binding, torPresenter.stepForwardDescription)

        // Each new state rebuilds the spinner's adapter and selection from scratch.
        torPresenter.activityCodeState
            .onEach { state -> populateActivityCodes(state.items, state.selectedItem) }
            .launchIn(torCreateFragment.viewLifecycleOwner.lifecycleScope)

        torCreateFragment.clearStaleFocus()
    }

    private fun setStartTimeText(binding: TorRequestBinding, text: TitleProvider) {
        binding.startTimeButton.text = resolveText(text)
    }

    private fun setStepForwardText(binding: TorRequestBinding, text: TitleProvider) {
        binding.stepForwardButton.text = resolveText(text)
    }

    /**
     * Sorts the codes, fills the spinner, selects the matching code, and tells the store which
     * code is selected. When the selected code is missing or null, indexOfFirst gives -1 and maxOf
     * turns it into 0, so the first sorted code is chosen. An empty list leaves the spinner with
     * no selection and sends nothing.
     */
    private fun populateActivityCodes(
        items: List<ActivityCode>,
        selectedItem: ActivityCode?
    ) {
        binding.apply {
            // The comparator also receives this fragment, and the spinner items are built from the
            // sorted list, so positions in the spinner and in items line up.
            val items = items.sortedWith(ActivityCodeComparator<ActivityCode>(naturalOrder<String>(), this@DestinationTimeOffCreate))


            binding.typeSpinner.apply {
                activityCodeAdapter = ArrayAdapter<SpinnerItem<ActivityCodeId>>(
                    requireContext(),
                    R.layout.spinner_textview,
                    R.id.textView,
                    items.map { codes ->
                        SpinnerItem(
                            codes.id,
                            resolveText(ActivityCodeMapper.toLabel(codes))
                        )
                    }.toMutableList()
                )

                adapter = activityCodeAdapter

                activityCodeAdapter?.run {
                    setDropDownViewResource(R.layout.spinner_dropdown_view)
                    if (isEmpty.not()) {
                        val targetIndex = items.indexOfFirst { it.id == selectedItem?.id }
                        val realIndex = maxOf(targetIndex, 0)
                        setSelection(realIndex)
                        torPresenter.store.accept(CalendarAction.SetActivityCodeById(getItem(realIndex)?.first ?: ActivityCodeId("")))
                    }
                }
            }
            // Redraws the calendar once the activity-code list has changed.
            calendarView.refresh()
        }
    }

    internal fun DestinationTimeOffCreate.clearStaleFocus()
    {
        // Keep the focus only when it is on this fragment's root view
        if (activity?.currentFocus != view) {
            activity?.currentFocus?.run { clearFocus() }
        }
    }

    /**
     * The cancel item always returns to the time-off list; other items are left to other handlers
     * by returning false.
     */
    private fun createMenuEventHandler(): MenuProvider {
        return object : MenuProvider
        {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.toolbar_cancel, menu)
            }

            override fun onMenuClosed(menu: Menu) {
                menu.findItem(R.id.fragment_destination_cancel).apply {
                    // When the menu closes, the cancel icon is tinted back to the default text
                    // color.
                    icon?.setTint(requireContext().getColor(R.color.default_text))
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {

                    R.id.fragment_destination_cancel -> {
                        navigateTo(ActionOnlyNavDirections(R.id.action_navigate_from_time_off_create_to_time_off_list))
                        true
                    }

                    else -> false
                }
            }
        }
    }
}
