/*
 * Drives a multi-step wizard for creating a time-off request by turning one store's state stream
 * into many small flows and display values, and by passing user actions back to that store as
 * calendar actions. The store comes from a factory resolved through dependency injection, and
 * every flow below is derived from its `states`. A few members read the current snapshot through
 * `state` instead, for lookups that must answer at once. Derived values such as the per-day
 * breakdown, the balance scale and the date-and-duration text are built in the mapping lambdas
 * from several state fields.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import com.daldario.tempo.presentation.viewmodels.InAppReviewObservable
import korlibs.time.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.CalendarAction
import unnamed.LabelResolver
import unnamed.LoggedInUserContainer
import unnamed.Presenter
import unnamed.PresenterScope
import unnamed.Store
import unnamed.StringResourceHolder
import unnamed.TimeOffRequestLabel
import unnamed.StringResource
import unnamed.TitleProvider
import unnamed.DurationDesc
import unnamed.availabilityStatusOf
import unnamed.TorBreakdownItem
import unnamed.ScaleContextData
import com.daldario.purecloud.wfmandroid.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import unnamed.format
import unnamed.resolveLabel
import com.daldario.tempo.utilities.coroutines.mapDistinct
import unnamed.states

/**
 * Subclasses pass in the container, and every dependency below is looked up through it.
 */
abstract class BaseTorCreatePresenter(
    di: DI,
) : DIAware by di, Presenter {

    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()
    private val uiScope: PresenterScope by instance()
    private val storeFactory: TimeOffRequestCreate.StoreFactory by instance()
    protected val inAppReviewObservable: InAppReviewObservable by instance()
    /**
     * Property initializers run top to bottom, so the store has to be created before any flow
     * below reads `store.states`; moved lower, those initializers would find it still null.
     */
    val store: Store<CalendarAction, TimeOffRequestCreate.State, TimeOffRequestLabel> = storeFactory.create()
    /**
     * The current snapshot, for synchronous reads such as `availableTimeOffStatus`, unlike the
     * flows that follow updates.
     */
    val state get() = store.state

    /**
     * Resolved once at construction, so these labels are fixed values rather than flows.
     */
    protected val selectDatesLabel = LabelResolver.resolve(StringResourceHolder.datesLabel)
    protected val titleText = LabelResolver.resolve(StringResourceHolder.createRequest)
    protected val errorText = LabelResolver.resolve(StringResourceHolder.errorTitle)
    protected val hintText = LabelResolver.resolve(StringResourceHolder.notesPlaceholder)

    val stateChanges = store.states

    /**
     * Each of these flows follows a single field of the store's state, so a view can bind to just
     * the part it shows.
     */
    val isLoading = store.states.mapDistinct { it.isLoading }
    val wizardStep = store.states.mapDistinct { it.wizardStep }
    val isEditing = store.states.mapDistinct { it.isEditing }
    val requestType = store.states.mapDistinct { it.requestType }
    /**
     * Null while no request type is chosen.
     */
    val requestTypeTitle = requestType.mapDistinct { it?.name }
    val weekStart = store.states.mapDistinct { it.weekStart }
    val activityCodes = store.states.mapDistinct { it.activityCodes }
    val activityCodeOptions = store.states.mapDistinct { it.activityCodeOptions }
    val selectedActivityCode = store.states.mapDistinct { it.selectedActivityCode }
    private val activityCodeStateFlow: Flow<ActivityCode> =
        combineTransform(activityCodes, selectedActivityCode) { _, _ -> }
    val selectedActivityCodeLabel = store.states.mapDistinct { it.selectedActivityCodeLabel }
    val isFullDay = store.states.mapDistinct { it.isFullDay }
    /**
     * Always the inverse of `isFullDay`, so it changes exactly when that flow changes.
     */
    val isPartialDay = isFullDay.map { !it }
    val isPaid = store.states.mapDistinct { it.isPaid }
    val startTimeText = LabelResolver.resolve(StringResourceHolder.startTime)
    val startTime = store.states.mapDistinct { it.startTime }
    val startTimeLabel = store.states.mapDistinct { it.startTimeLabel }
    val hasStartTime = store.states.mapDistinct { it.hasStartTime }
    val durationLabel = store.states.mapDistinct { it.durationLabel }
    val endTimeLabel = store.states.mapDistinct { it.endTimeLabel }
    val durationSetting = store.states.mapDistinct { it.durationSetting }
    val durationRange = store.states.mapDistinct { it.durationRange }
    private val durationSettingAndRangeFlow =
        combine(durationSetting, durationRange) { setting, range -> setting to range }
    val dailyDuration = store.states.mapDistinct { it.dailyDuration }
    val dateRange = store.states.mapDistinct { it.dateRange }
    val selectedDayOfWeek = store.states.mapDistinct { it.selectedDayOfWeek }
    val dailyBreakdown = store.states.mapDistinct { it.dailyBreakdown }
    val notes = store.states.mapDistinct { it.notes }
    val notesLength = store.states.mapDistinct { it.notesLength }
    val emptyValue = TimeOffRequestCreate.State()
    val stepIndex = store.states.mapDistinct { it.stepIndex }
    val remainingSteps = store.states.mapDistinct { it.remainingSteps }
    /**
     * The wizard is on its last step when no steps remain, while `pendingSteps` passes only the
     * counts above zero.
     */
    val isLastStep = remainingSteps.map { it == 0 }
    val pendingSteps = remainingSteps.filter { it > 0 }
    /**
     * Turns the zero-based index into the number shown to the user, for example index 2 becomes
     * step 3.
     */
    val stepNumber = stepIndex.map { it + 1 }
    val canSubmit = store.states.mapDistinct { it.canSubmit }
    val isValid = store.states.mapDistinct { it.isValid }
    /**
     * Follows the wizard step rather than the whole state, so it changes only when the step
     * changes.
     */
    val canStepBack = wizardStep.mapDistinct { it.canGoBack }
    protected val errorMessageText = LabelResolver.resolve(StringResourceHolder.errorTitle)
    val isHalfDay = store.states.mapDistinct { it.isHalfDay }
    protected val reviewText = LabelResolver.resolve(StringResourceHolder.torListSummaryPageTitle)
    protected val notesText = LabelResolver.resolve(StringResourceHolder.notesLabel)
    val isSubmitEnabled = store.states.mapDistinct { it.isSubmitEnabled }
    val showActivityCodes = store.states.mapDistinct { it.showActivityCodes }
    val showDuration = store.states.mapDistinct { it.showDuration }
    val showDailyBreakdown = store.states.mapDistinct { it.showDailyBreakdown }
    val hasChanges = store.states.map { it.hasChanges }

    // Text of the button that moves the wizard to its next step
    val stepForwardButtonTextFlow =
        combine(isLoading, wizardStep, isLastStep, canSubmit) { loading, _, lastStep, submit ->
            if (lastStep && submit && !loading) StringResourceHolder.torCreateStepButtonSubmit else StringResourceHolder.torCreateStepButtonNext
        }.map { LabelResolver.resolve(it) }

    val isSubmitted = store.states.mapDistinct { it.isSubmitted }
    val availableTimeOffStatusFlow = store.states.map { ::availableTimeOffStatus }
    private val showWarning = store.states.mapDistinct { it.showWarning }
    val hasConflicts = store.states.mapDistinct { it.hasConflicts }
    val conflictLabel = store.states.mapDistinct { it.conflictLabel }
    val showConflicts = store.states.mapDistinct { it.showConflicts }
    /**
     * Emits nothing while the dates are null, and turns the list into a set for quick membership
     * checks.
     */
    val highlightedDates = store.states.mapDistinct { it.highlightedDates }.filterNotNull().map { it.toSet() }

    /**
     * Emits only after both the earliest and the latest date are known, as one allowed range in a
     * single-item list.
     */
    val selectableDateRangesFlow = combine(
        store.states.mapDistinct { it.minDate }.filterNotNull(),
        store.states.mapDistinct { it.maxDate }.filterNotNull(),
    ) { minDate, maxDate -> listOf(minDate to maxDate) }

    val isWaitlisted = store.states.mapDistinct { it.isWaitlisted }
    val canWaitlist = store.states.mapDistinct { it.canWaitlist }

    /**
     * Maps each selected date to its own breakdown, or to the default one if the user never
     * changed it; for example, with d1 edited and d2 not, d1 gets its entry and d2 the default.
     */
    val dailyBreakdownFlow = combine(
        store.states.mapDistinct { it.selectedDates },
        dailyBreakdown,
        store.states.mapDistinct { it.defaultDayBreakdown },
    ) { dates, breakdown, default -> dates.associateWith { breakdown[it] ?: default } }

    /**
     * Waits for a request type to be chosen, then emits it together with the current duration
     * range and daily duration.
     */
    val configuringDayFlow = combine(
        requestType.filterNotNull(),
        durationRange,
        dailyDuration,
    ) { type, range, duration -> Triple(type, range, duration) }

    /**
     * Looks the date up in the current snapshot's day statuses; a date without an entry passes
     * null to `availabilityStatusOf`.
     */
    fun availableTimeOffStatus(date: Date) = availabilityStatusOf(state.dayStatuses[date])

    /** The screen's title. */
    val screenTitle: StringResource = StringResourceHolder.createRequest

    /** The label of the start-time button and of the step button before the last step. */
    val visibleTime: TitleProvider = LabelResolver.resolve(StringResourceHolder.startTime)
    /**
     * Always the "next" label, whereas `stepForwardButtonTextFlow` switches to the submit label on
     * the last step.
     */
    val stepForwardDescription: TitleProvider = LabelResolver.resolve(StringResourceHolder.torCreateStepButtonNext)

    /** The selected days ("first – last") and the time asked for each: full days, or the daily duration. */
    val durationTextState: Flow<DurationDesc> = store.states.mapDistinct { it.dateRange to it.isFullDay to it.durationLabel }
        .filter { (rangeAndFullDay, _) -> rangeAndFullDay.first != null }
        .map { (rangeAndFullDay, durationLabel) ->
            val (range, fullDay) = rangeAndFullDay
            // The earlier filter drops states without a range, so `!!` holds here; a range whose
            // start equals its end shows a single date instead of "start – end".
            val dates = if (range!!.start == range.endInclusive) "${range.start}" else "${range.start} – ${range.endInclusive}"
            // Typed as `Any` because it holds either the resolved full-day label or the state's
            // duration label, and both are handed to `format`.
            val duration: Any = if (fullDay) StringResourceHolder.fullDayTimeOff.resolveLabel() else durationLabel
            DurationDesc(
                StringResourceHolder.dateDurationText.format(dates, duration),
                StringResourceHolder.dateDurationTextDescription.format(dates, duration),
            )
        }

    /** The activity codes the spinner offers and the one chosen. */
    data class ActivityCodeSelection(val items: List<ActivityCode>, val selectedItem: ActivityCode?)

    /**
     * Puts the options and the selection into one value, so the spinner never gets a list from one
     * state and a selection from another.
     */
    val activityCodeState: Flow<ActivityCodeSelection> =
        store.states.mapDistinct { ActivityCodeSelection(it.activityCodes, it.selectedActivityCode) }

    /** The day whose breakdown the user is editing, while the breakdown sheet is open. */
    val configuringDay: Flow<TimeOffRequestCreate.State.ConfiguringDay?> = store.states.mapDistinct { it.configuringDay }

    /**
     * Drawable resource ids handed straight to the view.
     */
    val fireImage = R.drawable.flame_background
    val rightArrowImage = R.drawable.ic_chevron_right

    /**
     * The chosen days as the check step lists them: weekday, date, the time off asked (the day's own
     * where the user changed it), the start of a partial day and how free the day is. A partial day
     * can be opened to change its start and duration.
     */
    val breakdownItems: Flow<List<TorBreakdownItem>> = store.states.mapDistinct { state ->
        state.selectedDays.map { day ->
            val date = LocalDate.of(day.date.year, day.date.month1, day.date.day)
            // The day's duration in whole minutes, used below when the day is partial.
            val minutes = day.timeOffDuration.minutes.toInt()
            // On a full-day request every day shows the full-day label, whatever its stored
            // duration.
            val duration = if (state.isFullDay) {
                StringResourceHolder.fullDayTimeOff.resolveLabel()
            } else {
                // Formats minutes as hours and zero-padded minutes, for example 450 becomes "7:30"
                // and 65 becomes "1:05".
                LabelResolver.resolve("%d:%02d".format(minutes / 60, minutes % 60))
            }
            // The last argument is true only for partial days, which is what makes an item
            // openable in the day editor.
            TorBreakdownItem(
                day.date,
                LabelResolver.resolve(date.dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault())),
                LabelResolver.resolve(date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())),
                TorBreakdownItem.Label(
                    LabelResolver.resolve(date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))),
                    LabelResolver.resolve(date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL))),
                ),
                TorBreakdownItem.Label(duration, duration),
                day.time?.let { LabelResolver.resolve(it.format("HH:mm")) },
                availabilityStatusOf(state.dayStatuses[day.date]),
                !state.isFullDay,
            )
        }
    }

    /**
     * On the check step, the request against the code's balance as the scale draws it: the part of the
     * balance it takes, or the double scale with its warning when it takes more than the balance.
     */
    val scaleContextData: Flow<ScaleContextData?> = store.states.mapDistinct { state ->
        val context = state.scaleContext?.takeIf { state.wizardStep == TimeOffRequestCreate.State.WizardStep.CREATE_VALIDATE }
            ?: return@mapDistinct null
        // Nothing is emitted for the scale unless the state has a scale context and the wizard is
        // on the CREATE_VALIDATE step. Otherwise both durations are divided by 60 000 into the
        // minute values that `hours` formats.
        val requested = context.payableDuration / 60_000
        val balance = context.activityTypeBalance / 60_000
        // Drops any fraction of a minute, so 90.7 is shown as "1:30".
        fun hours(minutes: Double) = "%d:%02d".format(minutes.toInt() / 60, minutes.toInt() % 60)
        // A request that needs more than the balance switches to the double scale with its warning
        // icon.
        val exceeds = requested > balance
        // The fill is the requested share of the balance, clamped to between 0 and 1; 240 of 480
        // gives 0.5, 600 of 480 gives 1.0, and a balance of zero or less shows a full scale.
        ScaleContextData(
            if (exceeds) ScaleContextData.ScaleType.DoubleScaleWithIcon else ScaleContextData.ScaleType.SingleScale,
            if (balance <= 0.0) 1.0 else (requested / balance).coerceIn(0.0, 1.0),
            LabelResolver.resolve(hours(balance)),
            LabelResolver.resolve(hours(requested)),
            StringResourceHolder.dateDurationTextDescription.format(
                StringResourceHolder.torScaleContextLegendRequestedHours.resolveLabel(), hours(requested),
            ),
        )
    }

    /** Opens the day's editor: the store begins configuring that day. */
    fun onTagAndAbsenceClicked(item: TorBreakdownItem) = store.accept(CalendarAction.BeginConfigureDay(item.day.encoded))

    /** Tries the failed step again: the free time off of the days shown. */
    fun retry() = store.accept(CalendarAction.RefreshAvailableTimeOff.INSTANCE)

    /** Loads the whole screen again. */
    fun doRetry() = store.accept(CalendarAction.Refresh.INSTANCE)
}
