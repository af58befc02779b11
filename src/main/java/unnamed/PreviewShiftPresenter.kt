package unnamed

import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.common.ShiftNotFoundException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import korlibs.time.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.di.instance
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The shift preview: loads one of the user's shifts (the one with shiftId, starting on shiftStart) with its
 * activities. The first load may use cached data; a refresh fetches the month again.
 */
class PreviewShiftPresenter(di: DI, private val shiftId: Shift.Id, private val shiftStart: Date) : DIAware by di {
    override val diContext: DIContext<LoggedInUserContainer> = di.direct.instance()
    private val uiScope: PresenterScope by instance()
    private val schedule: ScheduleUseCases by instance()

    private val mutableState = MutableStateFlow(PreviewShiftState())
    val state: StateFlow<PreviewShiftState> get() = mutableState
    private val labels = MutableSharedFlow<PreviewShiftLabel>(extraBufferCapacity = 1)

    init {
        load(CacheAction.USE_CACHE) { PreviewShiftLabel.LoadFailed(it) }
    }

    fun onRefresh() {
        mutableState.update { it.copy(enabled = true) }
        load(CacheAction.INVALIDATE_CACHE) { PreviewShiftLabel.RefreshFailed(it) }
    }

    fun onBackPressed() {
        labels.tryEmit(PreviewShiftLabel.GoBack)
    }

    fun onCancelPressed() {
        labels.tryEmit(PreviewShiftLabel.Cancel)
    }

    /**
     * A failed first load offers the user a way out (the view resets); a failed refresh only tells of the
     * error. The view hears of these while scope lasts.
     */
    fun <V> CoroutineScope.bindView(view: V) where V : Destination, V : Resettable {
        labels.onEach { label ->
            when (label) {
                is PreviewShiftLabel.LoadFailed -> view.showError(label.error) { view.reset() }
                is PreviewShiftLabel.RefreshFailed -> view.showError(label.error)
                PreviewShiftLabel.Cancel -> view.reset()
                PreviewShiftLabel.GoBack -> view.navigateUp()
            }
        }.launchIn(this)
    }

    private fun load(cacheAction: CacheAction, onFail: (Error) -> PreviewShiftLabel) {
        uiScope.launch {
            // A shift the schedule no longer holds is an error like a failed request.
            schedule.getMyShifts(shiftId, shiftStart, cacheAction)
                .mapCatching { it ?: throw ShiftNotFoundException() }
                .onSuccess { shift -> mutableState.value = shift.toPreviewState() }
                .onFailure { error ->
                    mutableState.update { it.copy(isLoading = false, enabled = false) }
                    labels.emit(onFail(error.toError()))
                }
        }
    }
}

/** What the preview screen shows: loading, refreshing (enabled), the shift and its activities. */
data class PreviewShiftState(
    val isLoading: Boolean = true,
    val enabled: Boolean = false,
    val activityEntity: PreviewShiftEntity? = null,
    val activities: List<ActivityInfo> = emptyList(),
)

/** The previewed shift: its kind's name and when it starts and ends. */
data class PreviewShiftEntity(val activityType: String, val shiftStartDate: ZonedDateTime, val shiftEndDate: ZonedDateTime)

/** One activity of the previewed shift, from start to end, in the device's zone. */
data class ActivityInfo(val name: String, val start: ZonedDateTime, val end: ZonedDateTime, val paid: Boolean)

sealed class PreviewShiftLabel {
    data class LoadFailed(val error: Error) : PreviewShiftLabel()
    data class RefreshFailed(val error: Error) : PreviewShiftLabel()
    object Cancel : PreviewShiftLabel()
    object GoBack : PreviewShiftLabel()
}

private fun Shift.toPreviewState(): PreviewShiftState {
    val zone = ZoneId.systemDefault()
    fun at(millis: Double) = Instant.ofEpochMilli(millis.toLong()).atZone(zone)
    return PreviewShiftState(
        isLoading = false,
        enabled = false,
        activityEntity = PreviewShiftEntity("", at(start.unixMillis), at(start.unixMillis + lengthMinutes * 60_000.0)),
        activities = activities.sortedBy { it.startTime }.map {
            ActivityInfo(it.name, at(it.startTime), at(it.startTime + it.lengthInMinutes * 60_000.0), it.countsAsPaidTime)
        },
    )
}
