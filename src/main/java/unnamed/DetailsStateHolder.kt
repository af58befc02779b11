package unnamed

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.TimeOffRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The details screen's view of one time-off request: its state, and the errors of loading it.
 */
interface DetailsStateHolder {
    fun state(): StateFlow<EditState>

    fun events(): SharedFlow<Error>

    /** Back to the empty state. */
    fun reset()

    fun fetchTimeOffRequest(requestDetails: TimeOffRequest.Id, fetchAction: CacheAction): Job

    /** The screen's names for events and fetchTimeOffRequest. */
    fun errors(): SharedFlow<Error> = events()

    fun loadDetails(requestDetails: TimeOffRequest.Id, fetchAction: CacheAction): Job =
        fetchTimeOffRequest(requestDetails, fetchAction)

    /** The screen went to the background: a load still running is stopped (the next resume loads again). */
    fun pause()
}
