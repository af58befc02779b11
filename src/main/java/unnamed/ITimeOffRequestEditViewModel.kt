package unnamed

import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.TimeOffRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The edit view model's name for the same contract. */
typealias TimeOffRequestEditContract = ITimeOffRequestEditViewModel

/**
 * The edit screen's view of one time-off request: the details' state, plus the note being edited,
 * saving it and cancelling the request.
 */
interface ITimeOffRequestEditViewModel : DetailsStateHolder {
    val dispatcher: CoroutineDispatcher

    /** Whether the edited note differs from the one the server holds. */
    val hasChanges: Flow<Boolean>

    val updateResults: Flow<Result<TimeOffRequest>>

    val cancelResults: Flow<Result<TimeOffRequest>>

    /** What to tell the user after a save or cancel (done, or not possible). */
    val navigationEvents: Flow<TitleProvider?>

    var editedComment: String?

    fun updateTimeOffRequest(): Job

    fun cancelTimeOffRequest(): Job

    /** The screen's names for the members above. */
    fun load(requestId: TimeOffRequest.Id, cacheAction: CacheAction): Job = fetchTimeOffRequest(requestId, cacheAction)

    fun clear() = reset()

    fun save(): Job = updateTimeOffRequest()

    fun messages(): Flow<TitleProvider> = navigationEvents.filterNotNull()

    fun editResults(): Flow<Result<Unit>> = updateResults.map { result -> result.map { } }

    fun cancelResults(): Flow<Result<Unit>> = cancelResults.map { result -> result.map { } }

    fun getNotes(): String = state().value.notes

    fun setNotes(notes: String) {
        editedComment = notes
    }
}
