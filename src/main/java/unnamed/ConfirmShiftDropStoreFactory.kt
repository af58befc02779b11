package unnamed

import com.arkivanov.mvikotlin.core.store.Store
import com.daldario.tempo.domain.entities.Shift

/**
 * Makes the store of the confirm-drop screen for one shift of the user. Bound per logged-in user.
 */
fun interface ConfirmShiftDropStoreFactory {
    fun create(shiftId: Shift.Id, shiftStart: Shift.Start): Store<ShiftIntent, ShiftState, ConfirmDropIntent>
}
