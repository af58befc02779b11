/*
 * Adapts one ShiftState and an intent callback to the ConfirmShiftDropModel contract. Texts and
 * colours are fixed resources, status flags and shift are read through from state, and each user
 * action is forwarded as a ShiftIntent through accept.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.Shift
import kotlinx.datetime.Clock

data class ConfirmShiftDropViewModelAdapter(
    val state: ShiftState,
    val clock: Clock,
    val accept: (ShiftIntent) -> Unit,
) : ConfirmShiftDropModel {
    override val title: TitleProvider =
        StringResourceHolder.confirmDropTitle.asUiText()
    override val prompt: TitleProvider =
        StringResourceHolder.confirmDropPrompt.asUiText()
    val dropButtonText: TitleProvider =
        StringResourceHolder.scheduleDropButtonLabel.asUiText(
        )
    override val progressMessage: TitleProvider =
        StringResourceHolder.droppingShiftLabel.asUiText()

    init {
        // Resolved but never stored.
        StringResourceHolder.statusDropShiftFailure.asUiText()
    }

    override val promptBackgroundColor: Int = R.color.blue_slash_blue_20
    override val promptTextColor: Int = R.color.white

    /**
     * Getters read the state passed at construction, which is a val, so a changed ShiftState shows
     * up only through a new adapter instance; isLoading is the one flag not required by the model.
     */
    val isLoading: Boolean
        get() = state.loading
    override val shift: Shift?
        get() = state.shift
    override val isSubmitting: Boolean
        get() = state.droppingShift
    override val isRefreshing: Boolean
        get() = state.refreshing

    /**
     * Each action only forwards one intent; what happens next is up to whatever accept leads to.
     */
    override fun dismiss() {
        accept(ShiftIntent.Close)
    }

    override fun dropShift() {
        accept(ShiftIntent.DropShift)
    }

    override fun refresh() {
        accept(ShiftIntent.Refresh)
    }

    override fun tappedShift() {
        accept(ShiftIntent.OpenShift)
    }
}
