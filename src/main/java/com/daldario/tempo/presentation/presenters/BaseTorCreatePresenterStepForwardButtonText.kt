/*
 * Chooses the label for the button that moves the time-off request form forward, based on whether
 * the form has several steps, the current step, and any conflicts or warnings.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State.WizardStep
import unnamed.StringResource
import unnamed.StringResourceHolder

internal fun BaseTorCreatePresenter.stepForwardButtonText(
    isMultiStep: Boolean,
    step: WizardStep,
    hasConflicts: Boolean,
    hasWarnings: Boolean,
): StringResource =
    if (isMultiStep) {
        when (step) {
            WizardStep.CREATE -> StringResourceHolder.torCreateStepButtonNext
            // On the validate step, any conflict or warning switches to the submit-anyway label;
            // for example, no conflicts but one warning still gives submit anyway.
            WizardStep.CREATE_VALIDATE -> if (hasConflicts || hasWarnings) {
                StringResourceHolder.torCreateStepButtonSubmitAnyway
            } else {
                StringResourceHolder.torCreateStepButtonSubmit
            }
        }
    } else {
        // A single-step form applies the same rule but uses its own pair of labels.
        if (hasConflicts || hasWarnings) {
            StringResourceHolder.submitAnyway
        } else {
            StringResourceHolder.submitRequest
        }
    }
