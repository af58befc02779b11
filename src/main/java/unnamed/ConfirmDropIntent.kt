package unnamed

import com.daldario.tempo.domain.entities.Shift

/**
 * One-off events of the confirm-drop store, handled by ConfirmShiftDropPresenter.
 */
sealed class ConfirmDropIntent {
    /** The screen closes without a drop. */
    object Close : ConfirmDropIntent()

    /** The shift's details are to be shown. */
    data class OpenShift(val shift: Shift) : ConfirmDropIntent()

    /** The drop was accepted by the service. */
    object Dropped : ConfirmDropIntent()

    /** The drop failed. */
    data class DropFailed(val message: Error) : ConfirmDropIntent()

    /** Loading the shift failed; the screen closes once the error is acted on. */
    data class ErrorWithAction(val message: Error) : ConfirmDropIntent()

    /** A refresh failed; the screen stays open. */
    data class ShowError(val message: Error) : ConfirmDropIntent()
}
