package unnamed

import com.daldario.tempo.domain.entities.ActivityStart

/** The running-late store: the user reports how late they will be for an activity. */
object RunningLate {
    /** Makes the store for the activity starting at activityStart. */
    fun interface Factory {
        operator fun invoke(activityStart: ActivityStart): Store<RunningLateAction, RunningLateState, SubmitOutcome>
    }
}
