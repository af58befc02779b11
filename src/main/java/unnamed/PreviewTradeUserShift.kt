package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.presentation.presenters.BasePreviewTradeUserShiftPresenter
import kotlinx.coroutines.flow.Flow
import org.kodein.di.DI
import java.time.Instant
import java.time.ZoneId

/** The preview of the other user's shift in a trade, as its presenter drives it. */
interface PreviewTradeUserShiftView {
    fun showError(error: Error, text: TitleProvider, icon: TitleProvider, retryAction: (() -> Unit)?)

    /** Loads the preview again (the retry of a failed load). */
    fun refresh()

    /** Back to the screen before. */
    fun exit()

    /** Leaves the trade screens. */
    fun close()
}

/**
 * What the preview screen shows: the other user's shift from its first activity's start to its last one's end
 * (epoch millis) and its activities.
 */
data class PreviewTradeUserShiftModel(
    val readOnly: Boolean = true,
    val loading: Boolean = true,
    val userName: String = "",
    val startMillis: Long = 0L,
    val endMillis: Long = 0L,
    val shifts: List<ActivityInfo> = emptyList(),
)

/** The preview's activities in order of their start, named by their activity codes, in the device's zone. */
fun ActivityCodeState.toListItems(): List<ActivityInfo> {
    val zone = ZoneId.systemDefault()
    fun at(millis: Double) = Instant.ofEpochMilli(millis.toLong()).atZone(zone)
    return preview?.activities.orEmpty().sortedBy { it.startDateTime }.map {
        ActivityInfo(
            activityCodes[it.activityCodeId]?.name ?: "",
            at(it.startDateTime),
            at(it.startDateTime + it.lengthMinutes * 60_000.0),
            it.countsAsPaidTime,
        )
    }
}

fun ActivityCodeState.toDisplayModel(): PreviewTradeUserShiftModel {
    val activities = preview?.activities.orEmpty()
    return PreviewTradeUserShiftModel(
        readOnly = true,
        loading = loading || refreshing,
        startMillis = activities.minOfOrNull { it.startDateTime }?.toLong() ?: 0L,
        endMillis = activities.maxOfOrNull { it.startDateTime + it.lengthMinutes * 60_000.0 }?.toLong() ?: 0L,
        shifts = toListItems(),
    )
}

/** The preview screen's presenter for one trade of a schedule week (weekDate: packed date). */
class PreviewTradeUserShiftPresenter(di: DI, scheduleId: ScheduleId, weekDate: Int, tradeId: ShiftTrade.TradeId) :
    BasePreviewTradeUserShiftPresenter(di, scheduleId, weekDate, tradeId)

/** The heading of the other user's shift: the user's name when known, its day and time range (epoch millis). */
@Composable
fun ShiftTradeHeader(userName: String, startMillis: Long, endMillis: Long, tag: String) =
    shiftHeader(userName, startMillis / 1000, endMillis / 1000, tag)

/** The app's theme around a screen. */
@Composable
fun BaseScreen(content: @Composable () -> Unit) = AppTheme(content)

/** The flow's latest value as Compose state, initial until the flow emits. */
@Composable
fun <T> Flow<T>.observeAsStateBase(initial: T): State<T> = collectAsState(initial)
