/*
 * Runs change-password form validation through the presenter's model and view.
 * performChangeFormValidation picks a path from the model's validation state. In PRE_SUBMISSION it
 * shows only high-priority failures; in any other state it records VALID or INVALID and shows
 * every failure. Both paths need the password requirement response first. If that response is
 * missing, they ask the session delegate to fetch it and stop there. Otherwise a new validator is
 * built, configured from the response, stored on the model and run against the current form
 * values.
 */
package com.ralrito.purecloud.android.session.domain.interactor;

import com.ralrito.purecloud.android.session.domain.FormValidationState;
import com.ralrito.purecloud.android.session.domain.payload.ChangePasswordFormFailure;
import com.ralrito.purecloud.android.session.domain.payload.FormValues;
import com.ralrito.purecloud.android.session.mvp.ChangePasswordPresenter;
import com.ralrito.purecloud.android.session.util.ChangePasswordFormValidator;

import java.util.Set;

public class ChangePasswordFormValidation {

    public ChangePasswordPresenter changePasswordPresenter;

    public ChangePasswordFormValidation(ChangePasswordPresenter changePasswordPresenter) {
        this.changePasswordPresenter = changePasswordPresenter;
    }

    /**
     * A null or empty set sets VALID and clears the view with null, while failures leave the state
     * unchanged and show only the subset the model keeps as high priority.
     */
    public void displayFailures(Set<ChangePasswordFormFailure> failures) {
        if (failures == null || failures.isEmpty()) {
            changePasswordPresenter.getModel().setFormValidationState(FormValidationState.VALID);

            changePasswordPresenter.getView().displayChangePasswordFormFailures(null);
        } else {
            Set<ChangePasswordFormFailure> highPriorityFailures = changePasswordPresenter.getModel().reduceToHighPriorityFailures(failures);

            changePasswordPresenter.getView().displayChangePasswordFormFailures(highPriorityFailures);
        }
    }

    /**
     * Unlike displayFailures, failures here set INVALID, and the full set goes to the view
     * unchanged, including null or empty.
     */
    public void displayFailuresForNonPreSubmissionState(Set<ChangePasswordFormFailure> failures) {
        if (failures == null || failures.isEmpty()) {
            changePasswordPresenter.getModel().setFormValidationState(FormValidationState.VALID);
        } else {
            changePasswordPresenter.getModel().setFormValidationState(FormValidationState.INVALID);
        }

        changePasswordPresenter.getView().displayChangePasswordFormFailures(failures);
    }

    public void initValidation(Set<ChangePasswordFormFailure> failures) {
        //only when response is ready will start perform validation
        if (changePasswordPresenter.getModel().getPasswordRequirementResponse() == null) {
            // The fetch uses the model's account info, and no validation runs in this call.
            changePasswordPresenter.getModel().getPureCloudSessionDelegate().getPasswordRequirement(changePasswordPresenter.getModel().getAccountInfo());
        } else {
            ChangePasswordFormValidator changePasswordFormValidator = new ChangePasswordFormValidator();

            // The validator is stored on the model, and performChangeFormValidation returns early
            // until one exists there.
            changePasswordPresenter.getModel().setChangePasswordFormValidator(changePasswordFormValidator);

            changePasswordFormValidator.configure(changePasswordPresenter.getModel().getPasswordRequirementResponse());

            final FormValues formValues = changePasswordPresenter.getView().captureFormValues();

            final Set<ChangePasswordFormFailure> newFailures = changePasswordFormValidator.isValid(formValues);

            displayFailures(newFailures);
        }
    }

    public void initValidationForNonPreSubmissionState(Set<ChangePasswordFormFailure> failures) {
        //only when response is ready will start perform validation
        if (changePasswordPresenter.getModel().getPasswordRequirementResponse() == null) {
            changePasswordPresenter.getModel().getPureCloudSessionDelegate().getPasswordRequirement(changePasswordPresenter.getModel().getAccountInfo());
        } else {
            ChangePasswordFormValidator changePasswordFormValidator = new ChangePasswordFormValidator();

            changePasswordPresenter.getModel().setChangePasswordFormValidator(changePasswordFormValidator);

            changePasswordFormValidator.configure(changePasswordPresenter.getModel().getPasswordRequirementResponse());

            final FormValues formValues = changePasswordPresenter.getView().captureFormValues();

            final Set<ChangePasswordFormFailure> newFailures = changePasswordFormValidator.isValid(formValues);

            displayFailuresForNonPreSubmissionState(newFailures);
        }
    }

    public void performChangeFormValidation() {
        if (changePasswordPresenter.getModel().getChangePasswordFormValidator() == null) {
            return;
        }

        // Example: in PRE_SUBMISSION with one failure, the view gets the high-priority subset and
        // the state stays PRE_SUBMISSION. In VALID with one failure, the state becomes INVALID and
        // the view gets the full set.
        switch (changePasswordPresenter.getModel().getFormValidationState()) {
            case PRE_SUBMISSION:
                initValidation(null);

                break;
            case NOT_APPLICABLE:
            case VALID:
            case INVALID:
                initValidationForNonPreSubmissionState(null);

                break;
            // All current constants are handled above, and a null state throws
            // NullPointerException at the switch before it gets here.
            default:

                throw new IllegalArgumentException("Something strange happened when perform change form validation");
        }
    }

}
