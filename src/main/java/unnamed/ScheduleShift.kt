package unnamed

import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.Activity2
import com.daldario.tempo.domain.entities.AdherenceExplanation
import com.daldario.tempo.domain.entities.ManagementUnit
import com.daldario.tempo.domain.entities.RunningLateStatus
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.YearMonth
import korlibs.time.minutes
import korlibs.time.wrapped.WDate

/**
 * What the schedule needs besides the shifts to build its items: whether the user may see trades,
 * the management unit's trade settings, the user's trades and adherence explanations.
 */
data class ScheduleContext(
    val canViewMyTrades: Boolean,
    val tradeSettings: ManagementUnit.ShiftTradeSettings?,
    val trades: List<ShiftTrade>,
    val explanations: List<AdherenceExplanation> = emptyList(),
)

/**
 * One row of a day's schedule.
 */
sealed class ScheduleItem {
    abstract val paidMinutes: Int

    /**
     * An activity of a shift, from start for lengthMinutes. runningLateStatus tells whether a late
     * explanation was sent for it and how it was reviewed.
     */
    data class Activity(
        val shiftId: Shift.Id,
        val name: String,
        val category: ActivityCode.Category?,
        val start: DateTime,
        val lengthMinutes: Int,
        override val paidMinutes: Int,
        val runningLateStatus: RunningLateStatus,
    ) : ScheduleItem() {
        val end: DateTime get() = start + lengthMinutes.minutes
        val range: DateTimeRange get() = DateTimeRange(start, end)
    }
}

/**
 * The head of a shift's rows in the day list: its label, and the shift with whether it may be traded or dropped.
 */
data class AdapterContext(@JvmField val label: TitleProvider, val shiftInfo: ShiftInfoEvent) : ScheduleItem() {
    override val paidMinutes: Int get() = 0
}

/**
 * A day of the schedule with the shift that starts on it (none on a day off) and its items. A
 * shift that is part of one of the user's trades carries that trade.
 */
data class ScheduleShift(
    val date: Date,
    val shift: Shift?,
    val items: List<ScheduleItem>,
    val trade: Trade?,
) {
    val scheduleId: ScheduleId? get() = shift?.scheduleId
    val weekStart: Date get() = shift?.weekStart ?: date
    val paidMinutes: Int get() = shift?.paidMinutes ?: 0
    val tradeDate: Date? get() = trade?.weekDate

    fun week(): Shift.ShiftWeek = Shift.ShiftWeek(WDate(weekStart))

    /**
     * A trade of the user's shift as the schedule shows it. A matched trade waits for the user's
     * review.
     */
    data class Trade(val id: ShiftTrade.TradeId, val state: ShiftTrade.State?, val weekDate: Date) {
        val needsReview: Boolean get() = state == ShiftTrade.State.Matched

        constructor(trade: ShiftTrade) : this(trade.id, trade.state, Date(trade.weekDate))
    }
}

private fun Activity2.paidMinutes(): Int = payableMinutes ?: if (countsAsPaidTime) lengthInMinutes else 0

/**
 * The shift's activities as schedule items, each with the running-late status of the explanation
 * that starts within it.
 */
fun Shift.toScheduleShift(
    trade: ShiftTrade? = null,
    activityCodes: Map<ActivityCode.ActivityCodeId, ActivityCode> = emptyMap(),
    explanations: List<AdherenceExplanation> = emptyList(),
): ScheduleShift {
    val items = activities.map { activity ->
        val activityStart = DateTime(activity.startTime)
        val range = DateTimeRange(activityStart, activityStart + activity.lengthInMinutes.minutes)
        val explanation = explanations.firstOrNull { range.contains(DateTime(it.start.toEpochMilliseconds())) }
        ScheduleItem.Activity(
            id,
            activity.name,
            activity.category,
            activityStart,
            activity.lengthInMinutes,
            activity.paidMinutes(),
            RunningLateStatus.of(explanation?.status),
        )
    }
    return ScheduleShift(start.date, this, items, trade?.let { ScheduleShift.Trade(it) })
}

/**
 * The range between two instants given as epoch milliseconds, for Java callers.
 */
fun dateTimeRangeOf(fromMillis: Double, toMillis: Double): DateTimeRange =
    DateTimeRange(DateTime(fromMillis), DateTime(toMillis))
