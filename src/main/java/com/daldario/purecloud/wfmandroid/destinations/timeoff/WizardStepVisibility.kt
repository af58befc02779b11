/*
 * Maps a wizard step onto the time-off request screen's panes. CREATE shows the first page and
 * hides the breakdown and back button. CREATE_VALIDATE does the reverse and fills the breakdown
 * view with Compose content built from the destination's presenter.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import unnamed.TorRequestBinding

/**
 * Switches the visible panes for the current wizard step.
 * Shows the Compose `BreakdownList` for [TimeOffRequestCreate.State.WizardStep.CREATE_VALIDATE].
 */
internal class WizardStepVisibility(private val create: DestinationTimeOffCreate, private val binding: TorRequestBinding) {
    operator fun invoke(step: TimeOffRequestCreate.State.WizardStep) {
        when (step) {
            TimeOffRequestCreate.State.WizardStep.CREATE -> {
                binding.firstPage.visibility = View.VISIBLE
                binding.breakdownView.visibility = View.GONE
                binding.goBackButton.visibility = View.GONE
            }
            TimeOffRequestCreate.State.WizardStep.CREATE_VALIDATE -> {
                // The presenter is read once here, so the composed BreakdownList keeps whichever
                // instance is current at this call.
                val presenter = create.presenter
                binding.firstPage.visibility = View.GONE
                binding.breakdownView.apply {
                    visibility = View.VISIBLE
                    // Content is set again on each CREATE_VALIDATE call, which replaces any
                    // earlier composition.
                    setContent {
                        BreakdownList(presenter)
                    }
                }
                binding.goBackButton.visibility = View.VISIBLE
            }
        }
    }
}
