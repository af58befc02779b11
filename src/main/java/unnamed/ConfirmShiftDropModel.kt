package unnamed

import com.daldario.tempo.domain.entities.Shift

/**
 * What the confirm-drop screen shows and what its controls do. Colours are color resource ids.
 */
interface ConfirmShiftDropModel {
    val title: TitleProvider
    val prompt: TitleProvider
    val promptTextColor: Int
    val promptBackgroundColor: Int
    val progressMessage: TitleProvider

    /** Null until the shift is loaded. */
    val shift: Shift?
    val isRefreshing: Boolean
    val isSubmitting: Boolean

    fun refresh()
    fun dropShift()
    fun tappedShift()
    fun dismiss()
}
