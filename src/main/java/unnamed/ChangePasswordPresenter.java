package unnamed;

import com.daldario.purecloud.wfmandroid.R;
import com.ralrito.purecloud.android.session.activity.ChangePasswordActivity;
import com.ralrito.purecloud.android.session.domain.FormValidationState;
import com.ralrito.purecloud.android.session.event.ChangePasswordEvent;
import com.ralrito.purecloud.android.session.util.ChangePasswordFormValidator;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Drives the change-password form of ChangePasswordActivity: state holds what the form knows,
 * view shows it. A successful change is sent on requestEvents, a failed one on formEvents.
 */
public final class ChangePasswordPresenter {
    public final ChangePasswordActivity.FormStateHolder state;
    public final ChangePasswordActivity.FormView view;
    public PublishSubject<ChangePasswordEvent> requestEvents;
    public PublishSubject<ChangePasswordEvent> formEvents;
    public CompositeDisposable disposables;

    public ChangePasswordPresenter(ChangePasswordActivity.FormStateHolder state, ChangePasswordActivity.FormView view) {
        this.state = state;
        this.view = view;
    }

    /**
     * Runs once the account is known: fetches the password requirements, or validates with the
     * ones already loaded.
     */
    public void start() {
        if (state.passwordRequirements == null) {
            state.activity.sessionPresenter.fetchPasswordRequirements(state.accountInfo);
        } else {
            onRequirements(new PasswordRequirementResult(true, state.passwordRequirements));
        }
    }

    /**
     * Keeps the requirements and a validator built from them; failures are shown only once the
     * form has left NOT_APPLICABLE. A failed result leaves the form untouched.
     */
    public void onRequirements(PasswordRequirementResult result) {
        if (!result.isSuccess) {
            return;
        }
        state.passwordRequirements = result.response;
        ChangePasswordFormValidator validator = new ChangePasswordFormValidator();
        state.pendingRequest = validator;
        validator.configure(result.response);
        if (state.formState != FormValidationState.NOT_APPLICABLE) {
            view.showValidationErrors(validator.isValid(view.readFormInputs()));
        }
    }

    /**
     * The server refused the change: the summary says so (a rejected request, an expired session,
     * or any other failure), and the form is marked INVALID and validated again so the failures
     * the validator knows are shown.
     */
    public void onChangeFailed(ChangePasswordEvent event) {
        state.activity.changingPassword = false;
        state.activity.changeButton.setEnabled(true);
        ChangePasswordEvent.FailureReason reason = event.getFailureReason();
        state.activity.summaryView.setText(reason == ChangePasswordEvent.FailureReason.INVALID ? R.string.bad_request_error_message
                : reason == ChangePasswordEvent.FailureReason.NOT_LOGGED_IN ? R.string.authentication_error_message : R.string.error_generic);
        state.setFormState(FormValidationState.INVALID);
        state.newFormRequest().validatePasswordForm();
    }
}
