/*
 * Drives the change-password screen by keeping a form validation state in the model and moving it
 * as the user edits and submits. Password requirements arrive from the session delegate as an
 * event. A validator is then built from them, the form is checked, and failures are shown unless
 * the state is NOT_APPLICABLE. Submission goes through the model, and results arriving on the
 * done-event subject become view callbacks. Event handling happens only between onResume and
 * onPause.
 */
package com.ralrito.purecloud.android.session.mvp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

import com.ralrito.purecloud.android.session.api.PasswordRequirementResponse;
import com.ralrito.purecloud.android.session.domain.FormValidationState;
import com.ralrito.purecloud.android.session.domain.payload.ChangePasswordFormFailure;
import com.ralrito.purecloud.android.session.domain.payload.FormValues;
import com.ralrito.purecloud.android.session.event.ChangePasswordDoneEvent;
import com.ralrito.purecloud.android.session.event.PasswordRequirementResponseEvent;
import com.ralrito.purecloud.android.session.util.ChangePasswordFormValidator;

import e.d.b.a.h_2;
import e.e.a.a.a.b_2;

import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.PublishSubject;

import java.util.Set;

public class ChangePasswordPresenter extends b_2<ChangePasswordModel, ChangePasswordView> {

    public static class PasswordChangedEvent {}

    public PublishSubject<PasswordChangedEvent> passwordChangedEventPublishSubject = PublishSubject.create();
    /**
     * Events pushed here are handled only while the presenter is resumed. A PublishSubject does
     * not replay, so an event emitted while paused is never seen.
     */
    public PublishSubject<ChangePasswordDoneEvent> changePasswordDoneEventPublishSubject = PublishSubject.create();

    /**
     * Holds both subscriptions made in onResume so that onPause can drop them together.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ChangePasswordPresenter(ChangePasswordModel model, ChangePasswordView view) {
        super(model, view);
    }

    /**
     * Both streams are observed on the main thread so the handlers can touch the view, and errors
     * go to RxJava's default error consumer. Calling onResume twice without onPause in between
     * subscribes each handler twice.
     */
    public void onResume() {
        compositeDisposable.add(getModel().getPureCloudSessionDelegate().getPasswordRequirementResponseEventObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPasswordRequirementResponseEvent,
                        Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));
        compositeDisposable.add(getChangePasswordDoneEventPublishSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChangePasswordDoneEvent,
                        Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));
    }

    public void onPause() {
        // clear() disposes the subscriptions but keeps the container usable, so the next onResume
        // can add to it again; dispose() would not allow that.
        compositeDisposable.clear();
    }

    /**
     * Validation runs only when the state ends up other than NOT_APPLICABLE. Example: fields "a",
     * "", "" in NOT_APPLICABLE return early and nothing happens. Filling the last two moves the
     * state to PRE_SUBMISSION, and validation then runs. Clearing any field later drops the state
     * back and clears the shown failures without validating.
     */
    public void onUserChangedForm() {
        FormValidationState formValidationState = getModel().getFormValidationState();

        FormValues formValues = getView().captureFormValues();
        String oldPassword = formValues.getOldPassword();
        String newPassword = formValues.getNewPassword();
        String confirmPassword = formValues.getConfirmPassword();


        switch (formValidationState) {
            case NOT_APPLICABLE:
                /**
                 * Now we need to see if we've moved into PRE_SUBMISSION.
                 */
                if (oldPassword == null || oldPassword.length() <= 0
                        || newPassword == null || newPassword.length() <= 0
                        || confirmPassword == null || confirmPassword.length() <= 0) {
                    return;
                } else {
                    model.setFormValidationState(FormValidationState.PRE_SUBMISSION);
                }

                break;
            case INVALID:
            case PRE_SUBMISSION:
            case VALID:
                /**
                 * If user blanks any of the form fields, set validation state to NOT_APPLICABLE.
                 */
                if (h_2.c(oldPassword) || h_2.c(newPassword) || h_2.c(confirmPassword)) {
                    model.setFormValidationState(FormValidationState.NOT_APPLICABLE);
                    getView().displayChangePasswordFormFailures(null);
                    return;
                }

                break;
            default:
                // Reached only by an enum constant the cases above do not handle.
                throw new IllegalArgumentException("Something strange happened when user changed form");
        }

        /**
         * If we are still here then we must be in a validation state other than NOT_APPLICABLE, so go ahead and
         * validate the form.
         */
        getModel().getChangePasswordFormValidation().performChangeFormValidation();
    }

    private void onChangePasswordDoneEvent(ChangePasswordDoneEvent event) {
        // Analytics are recorded only on success, before the view is told.
        if (event.isSuccess()) {
            getModel().getAnalytics().didChangePassword();
            getView().onPasswordChanged();
        } else {
            getView().onPasswordChangeFailed();
        }
    }

    public PublishSubject<ChangePasswordDoneEvent> getChangePasswordDoneEventPublishSubject() {
        return changePasswordDoneEventPublishSubject;
    }

    public PublishSubject<PasswordChangedEvent> getPasswordChangedEventPublishSubject() {
        return passwordChangedEventPublishSubject;
    }

    /**
     * Account info is shown first. Validation then either starts a requirements fetch or applies
     * the cached requirements.
     */
    public void init() {
        initAccountInfo();
        initValidation();
    }

    public void initAccountInfo() {
        ChangePasswordModel model = getModel();
        getView().showAccountInfo(model.getAccountInfo());
    }

    public void initValidation() {
        ChangePasswordModel model = getModel();

        // The fetched requirements come back through the stream subscribed in onResume and are
        // handled by onPasswordRequirementResponseEvent.
        if (model.getPasswordRequirementResponse() == null) {
            model.getPureCloudSessionDelegate().getPasswordRequirement(model.getAccountInfo());
        } else {
            ChangePasswordFormValidator changePasswordFormValidator = new ChangePasswordFormValidator();
            getModel().setChangePasswordFormValidator(changePasswordFormValidator);

            changePasswordFormValidator.configure(model.getPasswordRequirementResponse());

            ChangePasswordView view = getView();
            FormValues formValues = view.captureFormValues();
            Set<ChangePasswordFormFailure> validationFailures = changePasswordFormValidator.isValid(formValues);
            // Failures stay hidden while the form is NOT_APPLICABLE, so a partly empty form shows
            // no errors.
            if (validationFailures != null && getModel().getFormValidationState() != FormValidationState.NOT_APPLICABLE) {
                view.displayChangePasswordFormFailures(validationFailures);
            }
        }

    }

    /**
     * Follows the cached branch of initValidation but also stores the response, so a later
     * initValidation uses it without fetching again. A failed event changes nothing.
     */
    public void onPasswordRequirementResponseEvent(PasswordRequirementResponseEvent event) {
        if (event.isSuccess()) {
            PasswordRequirementResponse passwordRequirementResponse = event.getPasswordRequirementResponse();

            getModel().setPasswordRequirementResponse(passwordRequirementResponse);
            ChangePasswordFormValidator changePasswordFormValidator = new ChangePasswordFormValidator();
            getModel().setChangePasswordFormValidator(changePasswordFormValidator);

            changePasswordFormValidator.configure(passwordRequirementResponse);

            ChangePasswordView view = getView();
            FormValues formValues = view.captureFormValues();
            Set<ChangePasswordFormFailure> validationFailures = changePasswordFormValidator.isValid(formValues);
            if (validationFailures != null && getModel().getFormValidationState() != FormValidationState.NOT_APPLICABLE) {
                view.displayChangePasswordFormFailures(validationFailures);
            }
        }
    }

    /**
     * Disabled while a change is in flight or the form is INVALID. Enabled in every other state,
     * including NOT_APPLICABLE and PRE_SUBMISSION, because submitting from those states forces
     * validation.
     */
    public Action updateViewSubmitButton = () -> {
        ChangePasswordModel model = getModel();
        ChangePasswordView view = getView();

        if (model.isChangingPassword()) {
            view.disableSubmitButton();
        } else if (model.getFormValidationState() == FormValidationState.INVALID) {
            view.disableSubmitButton();
        } else {
            view.enableSubmitButton();
        }
    };

    public void onUserRequestingPasswordChange() {
        // Submits when the form is VALID. It also submits when no validator exists yet because
        // requirements have not been applied, and then the form goes out unchecked.
        if (getModel().getFormValidationState() == FormValidationState.VALID
                || getModel().getChangePasswordFormValidator() == null) {
            getModel().changePassword(getView().captureFormValues());
        } else {
            /**
             * Force the validation state to FormValidationState.INVALID and run the form validation again.
             */
            model.setFormValidationState(FormValidationState.INVALID);
            // Validation reruns with the state forced to INVALID, which updateViewSubmitButton
            // treats as disabled.
            getModel().getChangePasswordFormValidation().performChangeFormValidation();
        }
    }
}
