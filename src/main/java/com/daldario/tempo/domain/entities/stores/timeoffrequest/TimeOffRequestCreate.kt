package com.daldario.tempo.domain.entities.stores.timeoffrequest

import com.daldario.tempo.domain.entities.ActivityCode
import korlibs.time.Date
import korlibs.time.DayOfWeek
import korlibs.time.Time
import korlibs.time.TimeSpan
import korlibs.time.YearMonth
import com.daldario.tempo.domain.entities.TimeOffEstimateResponse
import unnamed.TimeOffRequestScaleContext
import korlibs.time.days
import korlibs.time.hours
import korlibs.time.minutes
import korlibs.time.plus
import unnamed.CalendarAction
import unnamed.Store
import unnamed.TimeOffRequestLabel

/**
 * The store behind the time-off request wizard: its state and the factory that makes one store per
 * screen.
 */
object TimeOffRequestCreate {

    /**
     * Everything the wizard shows. The derived members are computed from the others, so a copy
     * never holds a stale label or flag.
     */
    data class State(
        val isLoading: Boolean = false,
        val wizardStep: WizardStep = WizardStep.CREATE,
        val isEditing: Boolean = false,
        val weekStart: DayOfWeek = DayOfWeek.Sunday,
        val activityCodes: List<ActivityCode> = emptyList(),
        val selectedActivityCode: ActivityCode? = null,
        val isFullDay: Boolean = true,
        val startTime: Time? = null,
        val dailyDuration: TimeSpan = DEFAULT_DAILY_DURATION,
        val durationSetting: TimeSpan? = null,
        val durationRange: ClosedRange<TimeSpan> = MIN_DAILY_DURATION..MAX_DAILY_DURATION,
        val dateRange: ClosedRange<Date>? = null,
        val selectedDayOfWeek: DayOfWeek? = null,
        val dailyBreakdown: Map<Date, DayState> = emptyMap(),
        val availableTimeOff: Map<Date, AvailableTimeOff> = emptyMap(),
        val isAvailableTimeOffError: Boolean = false,
        val displayedMonth: YearMonth? = null,
        val configuringDay: ConfiguringDay? = null,
        val isLegendShown: Boolean = false,
        val estimate: TimeOffEstimateResponse? = null,
        val scaleContext: TimeOffRequestScaleContext? = null,
        val notes: String = "",
        val minDate: Date? = null,
        val maxDate: Date? = null,
        val highlightedDates: List<Date>? = null,
        val canWaitlist: Boolean = false,
        val hasChanges: Boolean = false,
        val isSubmitted: Boolean = false,
    ) {
        val requestType: ActivityCode? get() = selectedActivityCode
        val activityCodeOptions: List<String> get() = activityCodes.map { it.name }
        val selectedActivityCodeLabel: String? get() = selectedActivityCode?.name
        val isPaid: Boolean get() = selectedActivityCode?.isPaid ?: false
        val isHalfDay: Boolean get() = !isFullDay && dailyDuration <= DEFAULT_DAILY_DURATION / 2.0
        val hasStartTime: Boolean get() = startTime != null
        val startTimeLabel: String? get() = startTime?.format(TIME_FORMAT)
        val endTimeLabel: String? get() = startTime?.let { (it + dailyDuration).format(TIME_FORMAT) }
        val durationLabel: String
            get() = "%d:%02d".format(dailyDuration.minutes.toInt() / 60, dailyDuration.minutes.toInt() % 60)

        /** Every day from the start of dateRange to its end, both included. */
        val selectedDates: List<Date>
            get() = dateRange?.let { range ->
                generateSequence(range.start) { it + 1.days }.takeWhile { it <= range.endInclusive }.toList()
            } ?: emptyList()

        val defaultDayBreakdown: DayState? get() = selectedDates.firstOrNull()?.let { defaultDayState(it) }
        val notesLength: Int get() = notes.length
        val maxLength: Int get() = MAX_NOTES_LENGTH
        val stepIndex: Int get() = wizardStep.ordinal
        val remainingSteps: Int get() = WizardStep.entries.size - 1 - stepIndex
        val isValid: Boolean
            get() = selectedActivityCode != null && dateRange != null && (isFullDay || startTime != null) &&
                notes.length <= MAX_NOTES_LENGTH
        val canSubmit: Boolean get() = isValid && !isLoading && !isSubmitted
        val isSubmitEnabled: Boolean get() = canSubmit && remainingSteps == 0
        val showActivityCodes: Boolean get() = wizardStep == WizardStep.CREATE
        val showDuration: Boolean get() = !isFullDay
        val showDailyBreakdown: Boolean get() = wizardStep == WizardStep.CREATE_VALIDATE
        val conflicts: List<Date> get() = selectedDates.filter { dayStatuses[it] == DayStatus.UNAVAILABLE }
        val hasConflicts: Boolean get() = conflicts.isNotEmpty()
        val conflictLabel: String? get() = conflicts.takeIf { it.isNotEmpty() }?.joinToString { it.toString() }
        val showConflicts: Boolean get() = hasConflicts && wizardStep == WizardStep.CREATE_VALIDATE
        val showWarning: Boolean get() = selectedDates.any { dayStatuses[it] == DayStatus.WAITLISTED }
        val isWaitlisted: Boolean get() = canWaitlist && showWarning

        /**
         * A day is available when its free minutes cover the time asked for and nobody waits for it;
         * otherwise it is waitlisted where the limit allows a waitlist, else unavailable.
         */
        val dayStatuses: Map<Date, DayStatus>
            get() = availableTimeOff.mapValues { (_, day) ->
                when {
                    day.available >= dailyDuration && day.waitlisted == 0 -> DayStatus.AVAILABLE
                    canWaitlist -> DayStatus.WAITLISTED
                    else -> DayStatus.UNAVAILABLE
                }
            }

        /** The paid time the server estimates for the chosen days, once it has answered. */
        val estimatedPaid: TimeSpan?
            get() = estimate?.let { response ->
                (response.fullDayManagementUnitDates.orEmpty().map { it.payableDuration } +
                    response.partialDayStartDateTimes.orEmpty().map { it.payableDuration })
                    .fold(TimeSpan.ZERO) { total, paid -> total + paid }
            }

        /**
         * Where the request would stand: 0 when every chosen day has room, otherwise one behind the
         * longest waitlist among them; null until the free time off of all chosen days is known.
         */
        val waitlistPosition: Int?
            get() {
                val days = selectedDates.takeIf { it.isNotEmpty() } ?: return null
                val known = days.map { availableTimeOff[it] ?: return null }
                return if (days.all { dayStatuses[it] == DayStatus.AVAILABLE }) 0 else known.maxOf { it.waitlisted } + 1
            }

        /** The breakdown of each selected day: the day's own entry where the user configured one. */
        val selectedDays: List<DayState>
            get() = selectedDates.map { dailyBreakdown[it] ?: defaultDayState(it) }

        private fun defaultDayState(date: Date) =
            DayState(date, dailyDuration, startTime.takeIf { !isFullDay }, dailyDuration)

        /** The wizard's pages, in order. */
        enum class WizardStep {
            CREATE,
            CREATE_VALIDATE;

            val canGoBack: Boolean get() = this != CREATE
        }

        /** One day of the request: its shift length, the time off starts at time and lasts timeOffDuration. */
        data class DayState(
            val date: Date,
            val duration: TimeSpan,
            val time: Time?,
            val timeOffDuration: TimeSpan,
        )

        /** A day whose time off the user is editing: from start to end, duration long. */
        data class ConfiguringDay(
            val day: DayState,
            val start: Time,
            val end: Time,
            val duration: TimeSpan,
        )

        /** How much time off is still free on a day, and how many are waiting for it. */
        data class AvailableTimeOff(
            val available: TimeSpan,
            val waitlisted: Int,
        )

        /** Whether time off can be had on a day. */
        enum class DayStatus {
            AVAILABLE,
            WAITLISTED,
            UNAVAILABLE,
        }
    }

    /** Makes the store of one wizard screen. */
    interface StoreFactory {
        fun create(): Store<CalendarAction, State, TimeOffRequestLabel>
    }

    const val MAX_NOTES_LENGTH = 400
    private const val TIME_FORMAT = "HH:mm"
    private val DEFAULT_DAILY_DURATION: TimeSpan = 8.hours
    private val MIN_DAILY_DURATION: TimeSpan = 15.minutes
    private val MAX_DAILY_DURATION: TimeSpan = 24.hours
}
