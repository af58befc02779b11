/*
 * Confirms dropping one shift, with a presenter driving a fragment that implements its ShiftEditor
 * callbacks. The presenter is built from the navigation arguments the first time the Compose
 * content runs, and it is bound to the fragment while the view is resumed. It then reports back
 * through the overrides: moving to the shift preview, showing a confirmation before going to the
 * schedule, showing errors, posting a fragment result or leaving the screen.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.presentation.presenters.ConfirmShiftDropPresenter
import unnamed.ActionNavigateFromConfirmShiftDropToPreviewShift
import unnamed.Error
import unnamed.ShiftEditor
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.asUiText

internal class DestinationConfirmShiftDrop : Destination("confirm_shift_drop"), ShiftEditor {

    override fun showShift(shift: Shift) {
        with(shift) {
            // The preview action takes the shift id and its local start date in encoded form.
            val odId = id.value
            val date = start.local.local.date.encoded

            with(ActionNavigateFromConfirmShiftDropToPreviewShift(
                odId,
                date
            )) {
                findNavController().navigate(this)
            }
        }
    }

    override fun dismiss() {
        showAlertDialog(
            destination = ActionOnlyNavDirections(R.id.actionNavigateFromConfirmShiftDropToScheduleV2),
            message = StringResourceHolder.tradeDropRequested.asUiText()
        )
    }

    override fun showError(error: Error, errorId: TitleProvider, errorMessage: TitleProvider, onAction: (() -> Unit)?) {
        // A null onAction becomes an empty lambda, so the error dialog always gets a callback.
        showErrorDialog(error, errorId, errorMessage) { onAction?.invoke() }
    }

    // The result goes back to the screen that opened this one under the same key.
    override fun setResult(key: String, value: Boolean) {
        setFragmentResult(key, bundleOf(key to value))
    }

    override fun finish() {
        navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The presenter is made once from the nav arguments and kept while the content lives.
            val presenter = remember {
                val args = DestinationConfirmShiftDropArgs.FromBundle.fromBundle(requireArguments())
                // The start given to the presenter is the beginning of the day of the date
                // argument, not a time of day.
                ConfirmShiftDropPresenter(di, Shift.Id(args.shiftId), Shift.Start(args.shiftStartDate.dateTimeDayStart.value))
            }
            LaunchedEffect(presenter) { bindPresenterWhenResumed(presenter) }
            ShiftDropScreen(presenter)
        }
    }

    // Binds the presenter to this view each time the view lifecycle reaches RESUMED.
    private suspend fun bindPresenterWhenResumed(presenter: ConfirmShiftDropPresenter) {
        // The block is cancelled whenever the view drops below RESUMED and runs again on the next
        // resume, so the presenter is bound again after each pause.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            with(presenter) { bindView(this@DestinationConfirmShiftDrop) }
        }
    }
}
