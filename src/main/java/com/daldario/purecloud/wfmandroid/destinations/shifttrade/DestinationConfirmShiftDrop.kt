package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.common.Destination
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.presentation.presenters.ConfirmShiftDropPresenter
import unnamed.ActionNavigateFromConfirmShiftDropToPreviewShift
import unnamed.NavigationAction
import unnamed.ShiftEditor
import unnamed.StringResourceHolder
import unnamed.LabelResolver

internal class DestinationConfirmShiftDrop : Destination("confirm_shift_drop"), ShiftEditor {

    override fun showShift(shift: Shift) {
        with(shift) {
            val odId = id.value
            val date = shiftDate.value.y

            with(ActionNavigateFromConfirmShiftDropToPreviewShift(
                shiftId = odId,
                date = date
            )) {
                findNavController().navigate(this)
            }
        }
    }

    override fun dismiss() {
        // The return to the schedule is handed to the dialog instead of navigating here.
        showAlertDialog(
            action = NavigationAction(R.id.actionNavigateFromConfirmShiftDropToScheduleV2),
            message = LabelResolver.resolve(StringResourceHolder.tradeDropRequested)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ConfirmShiftDropPageContent(this@DestinationConfirmShiftDrop)
        }
    }

    // Binds the presenter to this view each time the view lifecycle reaches RESUMED.
    private suspend fun bindPresenterWhenResumed(presenter: ConfirmShiftDropPresenter) {
        // repeatOnLifecycle suspends until the view is destroyed, so the caller must run this in
        // its own coroutine; the block is cancelled on pause and restarted on resume.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Here this is the block's CoroutineScope, so anything launched in it ends when the
            // view leaves RESUMED.
            presenter.bindView(this, this@DestinationConfirmShiftDrop)
        }
    }
}
