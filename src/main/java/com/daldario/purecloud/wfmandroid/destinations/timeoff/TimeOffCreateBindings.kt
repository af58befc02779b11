/*
 * Connects a time-off request screen to its presenter. Presenter flows are collected into view
 * state, and widget events are turned into presenter or owner calls. Every chain runs as its own
 * coroutine in the receiver scope, so cancelling that scope stops them all. The presenter-to-view
 * bindings are launched first, then the widget listeners, then the calendar's state source is set,
 * and `setupFlows` is called last with the same scope.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import androidx.core.view.isVisible
import com.daldario.purecloud.wfmandroid.util.monthFlow
import com.daldario.purecloud.wfmandroid.util.selectRange
import korlibs.time.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.view.focusChanges
import reactivecircus.flowbinding.android.widget.itemSelections
import reactivecircus.flowbinding.android.widget.checkedChanges
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.material.SliderTouchEvent
import reactivecircus.flowbinding.material.touchEvents
import reactivecircus.flowbinding.material.valueChanges

/**
 * `launchIn` returns a Job that is never kept here, so no chain can be stopped by itself; they all
 * end only when the receiver scope is cancelled.
 */
fun CoroutineScope.bindTimeOffCreate(owner: DestinationTimeOffCreate, binding: FragmentTorRequestBinding) {

    val presenter = owner.presenter

    presenter.errorMessage.onEach { owner.onErrorMessage(it) }.launchIn(this)
    presenter.activityCodes.onEach { owner.onActivityCodes(presenter, it) }.launchIn(this)
    presenter.selectedActivityCode.onEach { owner.onSelectedActivityCode(presenter, it) }.launchIn(this)
    presenter.durationMap.onEach { binding.noWaitListPositionText.isVisible = it }.launchIn(this)
    presenter.totalSummary.onEach { binding.estimatedWaitListPositionText.isVisible = it }.launchIn(this)
    presenter.filteredTotal.map(owner::formatTotal).onEach { binding.estimatedWaitListPositionText.text = it }.launchIn(this)
    // The range is first applied to the calendar through `selectRange`, and `invalidateDecorators`
    // then runs so the calendar redraws its decorations for the new range.
    presenter.dateRange.onEach(binding.calendarView::selectRange).onEach { binding.calendarView.invalidateDecorators() }.launchIn(this)
    // The spinner is disabled only while `mappedOption` is null, and `onMappedOption` still
    // receives the value, null included.
    presenter.mappedOption.onEach { binding.typeSpinner.isEnabled = it != null }.onEach { owner.onMappedOption(binding, it) }.launchIn(this)
    presenter.selectedItem.onEach { owner.onSelectedItem(binding, it) }.launchIn(this)
    presenter.isValid.onEach(binding.stepForwardButton::setEnabled).launchIn(this)
    presenter.summaryFlow.onEach { owner.onSummary(binding, it) }.launchIn(this)
    presenter.isSaving.onEach { binding.fullDayDrawableView.isVisible = it }.launchIn(this)
    presenter.hasSelection.onEach { owner.onHasSelection(it) }.launchIn(this)
    presenter.pendingItem.onEach { owner.onPendingItem(binding, it) }.launchIn(this)
    presenter.durationSpan.onEach { binding.durationLabel.text = it.toString() }.launchIn(this)
    presenter.durationSetting.onEach { binding.durationTextBox.setText(it.toString()) }.launchIn(this)
    // The minute bounds are turned into a float pair, for example 30..480 minutes becomes (30f,
    // 480f); `distinctUntilChanged` skips writing the slider bounds again when the pair has not
    // changed.
    presenter.durationRange
        .map { it.start.minutes.toFloat() to it.endInclusive.minutes.toFloat() }
        .distinctUntilChanged()
        .onEach { (from, to) ->
            binding.slider.valueFrom = from
            binding.slider.valueTo = to
        }
        .launchIn(this)
    // One flow drives both the enabled state and the visibility of the continue button, so it is
    // never shown while disabled.
    presenter.canContinue.onEach { binding.continueButton.isEnabled = it }.onEach { binding.continueButton.isVisible = it }.launchIn(this)
    presenter.canContinueMapped.onEach { owner.onCanContinue(binding, it) }.launchIn(this)
    presenter.isEditing.onEach { binding.fullDaySwitch.isEnabled = it }.onEach { binding.durationTextBox.isEnabled = it }.launchIn(this)
    presenter.focusedItem.onEach { owner.onFocusedItem(binding, it) }.launchIn(this)
    presenter.selectionFlow.onEach { binding.calendarView.isEnabled = it }.launchIn(this)
    presenter.hasBreakdown.onEach { binding.breakdownContainerView.isVisible = it }.launchIn(this)
    presenter.cancelAction.onEach { owner.onCancelAction(binding, it) }.launchIn(this)
    presenter.showWarning.onEach { binding.waitlistLoadError.isVisible = it }.launchIn(this)
    presenter.showProgress.onEach { binding.timeOffBalanceLoading.isVisible = it }.launchIn(this)
    // The selected position is mapped to an activity code through `owner.activityCodeAt` after the
    // keyboard is hidden, and only then reaches the presenter.
    binding.typeSpinner.itemSelections()
        .onEach { owner.hideKeyboard() }
        .map { owner.activityCodeAt(it) }
        .onEach { presenter.onActivityCodeSelected(it) }
        .launchIn(this)
    // The helper text of the notes field depends on both its focus and the presenter's notes state.
    combine(
        binding.notesEditText.focusChanges().onEach { owner.onNotesFocus(binding, it) },
        presenter.notesState
    ) { hasFocus, notes -> hasFocus to notes }
        .map { (hasFocus, notes) -> owner.notesHelperText(hasFocus, notes) }
        .distinctUntilChanged()
        .onEach { binding.notesTextLayout.helperText = it }
        .launchIn(this)
    // `canEditFullDay` is read on each toggle, so changes made while it is false reach neither
    // `owner.onFullDay` nor the presenter.
    binding.fullDaySwitch.checkedChanges()
        .filter { presenter.canEditFullDay }
        .onEach { owner.onFullDay(it) }
        .onEach { presenter.onFullDayChanged(it) }
        .launchIn(this)
    binding.startTimeButton.clicks().onEach { owner.hideKeyboard() }.onEach { owner.onStartTimeClick() }.launchIn(this)
    // `owner.onSliderMoved` sees each float value not dropped by `isUpdatingSlider`, while the
    // presenter gets the value truncated to Int, for example 90.7 becomes 90, and only while
    // `isDurationEditable` is true.
    binding.slider.valueChanges()
        .filter { !owner.isUpdatingSlider }
        .onEach { owner.onSliderMoved(it) }
        .map { it.toInt() }
        .filter { presenter.isDurationEditable }
        .onEach { presenter.onSliderChanged(it) }
        .launchIn(this)
    // Only `StopTracking` events pass, so the presenter hears about a drag once, on release, using
    // the slider's value at that moment truncated to Int.
    binding.slider.touchEvents()
        .filterIsInstance(SliderTouchEvent.StopTracking::class)
        .filter { !owner.isUpdatingSlider }
        .onEach { owner.onSliderReleased() }
        .map { it.slider.value.toInt() }
        .filter { presenter.isDurationEditable }
        .onEach { presenter.onSliderReleased(it) }
        .launchIn(this)
    // Every text change is sent to the presenter as a String copy of the CharSequence.
    binding.notesEditText.textChanges().map { it.toString() }.onEach { presenter.onNotesChanged(it) }.launchIn(this)
    binding.stepForwardButton.clicks().onEach { owner.hideKeyboard() }.onEach { presenter.onTypeStepSelected() }.launchIn(this)
    binding.goBackButton.clicks().onEach { owner.hideKeyboard() }.onEach { owner.onGoBackClick() }.launchIn(this)
    binding.stepBackButton.clicks().onEach { owner.hideKeyboard() }.onEach { presenter.onDetailsStep() }.launchIn(this)
    binding.calendarView.helpButton.clicks().onEach { presenter.onHelp() }.launchIn(this)
    // `owner.onDateClick` gets the raw click first, and its year, month and day are then turned
    // into a korlibs Date for `onDateSelected`.
    binding.calendarView.dateClicks
        .onEach { owner.onDateClick(it) }
        .map { Date(it.year, it.month, it.day) }
        .onEach { owner.onDateSelected(it) }
        .launchIn(this)
    binding.waitlistReload.clicks().onEach { owner.hideKeyboard() }.onEach { presenter.onWaitlistReload() }.launchIn(this)
    // Each month change is reduced to the first day of that month, so year Y and month M become
    // Date(Y, M, 1) before `loadMonth`.
    binding.calendarView.monthFlow()
        .onEach { owner.onMonthChanged(it) }
        .map { Date(it.year, it.month, 1) }
        .onEach { owner.loadMonth(it) }
        .launchIn(this)
    binding.estimateNowButton.clicks().onEach { owner.hideKeyboard() }.onEach { presenter.onEstimateNow() }.launchIn(this)
    // The presenter's first day of week is passed straight to the owner on each emission.
    presenter.firstDayOfWeek.onEach(owner::setStartDayOfWeek).launchIn(this)
    presenter.showDetails.onEach { binding.torDetailsContainerView.isVisible = it }.launchIn(this)
    presenter.showHint.onEach { binding.notesTextLayout.isVisible = it }.launchIn(this)
    presenter.isFrozen.onEach { binding.typeContainerView.isVisible = it }.launchIn(this)
    presenter.isWeekend.onEach { binding.weekendWarning.isVisible = it }.launchIn(this)
    presenter.showWaitlist.onEach { binding.waitlistContainerView.isVisible = it }.launchIn(this)
    presenter.wizardStep.onEach { owner.onWizardStep(binding, it) }.launchIn(this)
    presenter.showBalance.onEach { binding.timeOffBalanceContainerView.isVisible = it }.launchIn(this)

    // This goes through `owner.binding` instead of the `binding` parameter, and each state the
    // calendar asks for is answered by `owner.timeOffStateFor`.
    owner.binding.calendarView.setTimeOffStateSource { owner.timeOffStateFor(it) }
    // This runs after every collector above has been launched, and the presenter gets the same
    // scope those chains run in.
    presenter.setupFlows(this)
}
