package unnamed

import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.presentation.features.timeoffrequest.details.TimeOffRequestDetailsViewModel
import korlibs.time.Date
import java.time.DayOfWeek

/**
 * Puts a loaded request into the state, with its waitlist positions, the week's first day and the
 * HRIS status (null when unknown); a note being edited is kept.
 */
internal class LoadedStateReducer(
    private val request: TimeOffRequest,
    private val waitlistPositions: Map<Date, Int>,
    private val viewModel: TimeOffRequestDetailsViewModel,
    private val startDayOfWeek: DayOfWeek?,
    private val syncStatus: HrisSyncStatus?,
) {
    fun reduce(state: EditState): EditState = state.copy(
        request = request,
        waitlistPositions = waitlistPositions,
        startDayOfWeek = startDayOfWeek,
        hrisStatus = syncStatus?.responses?.firstOrNull { it.timeOffRequestId == request.id.value }?.integrationStatus,
        loadedAt = viewModel.now(),
        // An edit of another request's note is dropped.
        comment = state.comment.takeIf { state.request?.id == request.id },
    )
}
