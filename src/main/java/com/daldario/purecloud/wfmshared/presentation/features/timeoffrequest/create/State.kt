/*
 * Holds the snapshot of the create-time-off-request form and derives what the screen shows from
 * it. Display strings are built at construction from the raw fields, while canSubmit and
 * paidDescription are recomputed on every read. The request's end is derived once and then shared
 * by the end time, end day and end date.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.presentation.entities.TimeOffRequestCreateViewState
import com.daldario.purecloud.wfmshared.util.formatDateWithSlashes
import com.daldario.purecloud.wfmshared.util.formatWeekdayShort
import com.daldario.purecloud.wfmshared.util.getFormattedTime
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.Time
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.YearMonth
import com.soywiz.klock.days

import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc

data class State(
    override val defaultActivityCode: ActivityCode?,
    override val torDuration: TimeSpan,
    override val start: DateTime? = null,
    override val startMin: DateTime,
    override val end: DateTime? = null,
    override val endMax: DateTime,
    override val fullDaySelected: Boolean,
    override val selectedStartTime: Time,
    override val selectedActivityCode: ActivityCode?,
    override val notes: String,
    override val notesAllowableSize: ClosedRange<Int>,
    override val visibleMonth: YearMonth,
    override val availableTimeOff: Map<Date, AvailableTimeOff>,
    override val loadingAvailableTimeOff: Boolean,
    override val loadingData: Boolean,
    override val estimatedWaitListPosition: Int? = null,
    override val timeOffLimitToggleOn: Boolean,
    override val allowedDurationRange: ClosedRange<TimeSpan>,
    override val allowedTimeGranularity: TimeSpan,
    override val initialized: Boolean = false,
    override val submitting: Boolean = false,
    val activityCodes: Map<String, ActivityCode>,
    override val availableTimeOffError: Boolean = false,
    override val showLegendHelpButton: Boolean = false
) : TimeOffRequestCreateViewState {

    /**
     * Submission needs an activity code, a notes length inside notesAllowableSize and a start
     * date, and is blocked while submitting is set. An end date is not required.
     */
    override val canSubmit: Boolean
        get() = selectedActivityCode != null &&
                notesAllowableSize.contains(notes.length) &&
                start != null &&
                !submitting

    /**
     * Only activity codes whose isSelectable check passes are offered, in the map's value order.
     */
    override val selectableActivityCodes: List<ActivityCode> =
        activityCodes.values.filter { it.isSelectable() }

    override val startTimeHours: Int = selectedStartTime.hour
    override val startTimeMinutes: Int = selectedStartTime.minute
    override val startTime: StringDesc? =
        if (fullDaySelected) null else selectedStartTime.getFormattedTime()

    // End of the request: the end date itself for full days, otherwise end date plus start time plus duration
    private val endingTime: DateTime? = if (fullDaySelected) {
        end
    } else {
        // For example, an end date of 10 Mar at midnight, a start time of 09:00 and a 4h duration
        // give 10 Mar 13:00.
        end?.let { it + selectedStartTime.encoded + torDuration }
    }
    override val endTime: StringDesc? =
        if (fullDaySelected) null else endingTime?.getFormattedTime()

    /**
     * With no activity code selected, the paid check fails and the not-paid text is shown.
     */
    override val paidDescription: ResourceStringDesc
        get() {
            val strRes =
                if (selectedActivityCode?.paid == true) MR.strings.timeOffPaid else MR.strings.timeOffNotPaid
            return strRes.desc()
        }

    override val startDay: StringDesc? = start?.formatWeekdayShort()
    override val startDate: StringDesc? = start?.formatDateWithSlashes()
    /**
     * End day and date come from endingTime, so a partial day whose duration runs past midnight
     * shows the following day.
     */
    override val endDay: StringDesc? = endingTime?.formatWeekdayShort()
    override val endDate: StringDesc? = endingTime?.formatDateWithSlashes()

    /**
     * The count is inclusive. For start 1 Mar and end 3 Mar, (4 Mar − 1 Mar) gives 3 days. Any
     * fractional day is truncated by toInt.
     */
    val numberOfDays: Int = if (start != null && end != null) {
        ((end + 1.days) - start).days.toInt()
    } else {
        0
    }

    // One entry per day from start to end; partial days are moved to the selected start time
    val dates: Sequence<DateTime> = when {
        // Generation stops once d is no longer before end, so from 1 Mar to 3 Mar it yields 1, 2
        // and 3 Mar.
        start != null && end != null -> generateSequence(start) { d -> if (d < end) d + 1.days else null }
            .map { date -> if (fullDaySelected) date else date.local.local + selectedStartTime.encoded }
        else -> emptySequence()
    }
}
