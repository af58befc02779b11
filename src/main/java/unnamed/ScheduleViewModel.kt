package unnamed

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.DisplayTradeReviewParam
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.TradeDetailsParam
import com.daldario.tempo.presentation.features.schedule.ScheduleViewModelV2
import com.daldario.tempo.util.coroutines.WFlow
import com.daldario.tempo.util.coroutines.WMutableSharedFlow
import com.daldario.tempo.util.coroutines.WMutableStateFlow
import com.daldario.tempo.util.coroutines.WStateFlow
import dev.icerock.moko.resources.desc.StringDesc
import korlibs.time.Date
import kotlinx.coroutines.Job
import java.time.DayOfWeek

/**
 * The schedule screens' view of the schedule view model: the selected day or week, the day, week
 * and calendar page models, trades, running late and messages. ScheduleViewModelV2 implements it.
 */
interface ScheduleViewModel {
    val message: WMutableStateFlow<StringDesc?>
    val selectedDate: WMutableStateFlow<Date>
    val isWeekView: WMutableStateFlow<Boolean>
    val firstDayOfWeek: WMutableStateFlow<DayOfWeek?>
    val isLoading: WFlow<Boolean>
    val canGoToNextDayOrWeek: WFlow<Boolean>
    val canGoToPreviousDayOrWeek: WFlow<Boolean>
    val dayCount: Int
    val selectedRange: WFlow<ClosedRange<Date>>
    val selectedRangeTitle: WFlow<StringDesc>
    val selectedRangeSubtitle: WFlow<StringDesc>
    val showWeekendDays: WMutableStateFlow<Boolean>
    val scheduleRange: ClosedRange<Date>
    val errorEvents: WMutableSharedFlow<ErrorEvent>
    val canViewMyTrades: WFlow<Boolean>
    val showMyTrades: WFlow<Boolean>
    val addShiftsDialogOpen: WMutableStateFlow<Boolean>
    val availableShiftsToAdd: WFlow<List<ScheduleShift>>
    val tradeReview: WMutableStateFlow<DisplayTradeReviewParam?>
    val tradeDetails: WMutableStateFlow<TradeDetailsParam?>
    val selectedShiftAndTime: WMutableStateFlow<Pair<Shift.Id, ScheduleId>>
    val possibleShiftsEnabled: WMutableStateFlow<Boolean>
    val runningLateButtonColor: WStateFlow<ButtonColor?>
    val runningLateDialog: WMutableStateFlow<RunningLateDialog?>
    val snackbarMessages: WMutableSharedFlow<SnackbarMessage>

    fun dayIndex(date: Date): Int
    fun weekIndex(date: Date): Int
    fun weekCount(): Int
    fun selectDay(index: Int)
    fun selectWeek(index: Int)
    fun goToNext()
    fun goToPrevious()
    fun dayModel(index: Int): ScheduleViewModelV2.DayModel
    fun weekModel(index: Int): ScheduleViewModelV2.WeekModel
    fun calendarModel(date: Date): CalendarPageModel
    fun onShiftClicked(shift: ScheduleShift)
    fun openAddShiftsDialog()
    fun closeAddShiftsDialog()
    fun dismissTradeReview()
    fun dismissTradeDetails()
    fun onRunningLateClicked()
    fun dismissRunningLateDialog()
    fun clearMessage()
    fun onResume()
    fun onPause()

    /** The shift the user picked in the lists, to be shown highlighted; null when none is picked. */
    fun highlighted(): WFlow<Shift.Id?>

    /** Emits true whenever the selected day turns out to have no published schedule. */
    fun scheduleUnavailable(): WFlow<Boolean>

    /** Whether the week list shows its rows compact (without activity dots). */
    val isTruncated: WFlow<Boolean>

    /** Emits true whenever the selected week turns out to have no published schedule. */
    val isNotAvailableThisWeek: WFlow<Boolean>

    /**
     * One page of the schedule (a day, a week or the calendar month) for one date.
     */
    interface PageModel {
        val date: Date
        val isLoading: WFlow<Boolean>

        /**
         * Returns the launched Job so callers can wait for or cancel the load.
         */
        fun load(cacheAction: CacheAction): Job
    }

    interface DayPageModel : PageModel {
        val showScheduledPaidHours: WFlow<Boolean>
        val showPossiblePaidHours: WFlow<Boolean>
        val items: WMutableStateFlow<List<ScheduleItem>>

        fun possibleShifts(): WFlow<List<DayViewPossibleShiftInfo>>
        fun paidHours(): WFlow<PaidHours>
    }

    interface CalendarPageModel : PageModel {
        fun hasShifts(day: Date): Boolean
        fun hasOnlyPossibleShifts(day: Date): Boolean
        fun selectDate(day: Date)
    }
}

/**
 * The Android screens name the schedule view model by this older name.
 */
typealias IScheduleViewModelV2 = ScheduleViewModel
