/*
 * Screen for changing an account password. It requires region, environment and OAuth client extras
 * in its launching intent, builds a session API client from them, and revalidates three password
 * fields as their text changes. Inner FormStateHolder and FormView objects are handed to a
 * ChangePasswordPresenter created in the constructor. In onResume the activity subscribes on the
 * main thread to the presenter's subjects, the session holder's login streams and the client's
 * requirement responses, and onPause clears those subscriptions. The form state, the
 * changingPassword flag and the fetched password requirements are carried across recreation in the
 * saved instance bundle.
 */
package com.ralrito.purecloud.android.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ralrito.purecloud.android.session.api.PasswordRequirementResponse;
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl;
import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.domain.ApiEnvironment;
import com.ralrito.purecloud.android.session.domain.FormValidationState;
import com.ralrito.purecloud.android.session.domain.payload.ChangePasswordFormFailure;
import com.ralrito.purecloud.android.session.domain.payload.FormValues;
import com.ralrito.purecloud.android.session.event.ChangePasswordEvent;
import com.ralrito.purecloud.android.session.util.ChangePasswordFormValidator;
import com.ralrito.purecloud.android.styles.widget.ButteryProgressBar;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.Set;

import unnamed.AccountAuthenticatorActivity;
import unnamed.ApiEnvironments;
import unnamed.ChangePasswordPresenter;
import unnamed.ChangeResponseConsumer;
import unnamed.PasswordRequirementResult;
import unnamed.ClickHandler3;
import unnamed.FormEventConsumer;
import unnamed.LoginStateConsumer;
import unnamed.SessionApiClient;
import unnamed.SessionProvider;
import unnamed.SessionHelperHolder;
import unnamed.SettingsAndValidationTask;

public final class ChangePasswordActivity extends AccountAuthenticatorActivity
{
    /**
     * Intent extra keys are prefixed with this class's canonical name; onCreate finishes the
     * screen unless all four are present.
     */
    public static final String EXTRA_REGION = ChangePasswordActivity.class.getCanonicalName() + ".EXTRA_REGION";
    public static final String EXTRA_ENVIRONMENT_ORDINAL = ChangePasswordActivity.class.getCanonicalName() + ".EXTRA_ENVIRONMENT_ORDINAL";
    public static final String EXTRA_OAUTH_CLIENT_ID = ChangePasswordActivity.class.getCanonicalName() + ".EXTRA_OAUTH_CLIENT_ID";
    public static final String EXTRA_OAUTH_CLIENT_SECRET = ChangePasswordActivity.class.getCanonicalName() + ".EXTRA_OAUTH_CLIENT_SECRET";

    public Toolbar toolbar;

    public TextView summaryView;

    public EditText oldPasswordField;
    public TextView oldPasswordValidation;

    public EditText newPasswordField;
    public TextView newPasswordValidation;

    public EditText confirmPasswordField;
    public TextView confirmPasswordValidation;

    public Button changeButton;

    /**
     * Kept in step with FormStateHolder.formState by setFormState; this copy is the one
     * onSaveInstanceState writes.
     */
    public FormValidationState formValidationState = FormValidationState.NOT_APPLICABLE;

    /**
     * Written to and read back from the saved instance bundle.
     */
    public boolean changingPassword = false;

    /**
     * Holds the activity-level subscriptions added in onResume; the presenter's own subscriptions
     * live in presenter.disposables.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SessionHelperHolder sessionHelperHolder = null;
    public SessionApiClient sessionPresenter;

    public final FormStateHolder formStateHolder = new FormStateHolder();
    public final FormView formView = new FormView();
    public final ChangePasswordPresenter presenter;

    /**
     * Field initializers have already run, so the state holder and view passed in are non-null.
     * The subjects and disposable container are created here so that onResume can subscribe to
     * them.
     */
    public ChangePasswordActivity() {
        ChangePasswordPresenter newPresenter = new ChangePasswordPresenter(formStateHolder, formView);
        newPresenter.requestEvents = PublishSubject.create();
        newPresenter.formEvents = PublishSubject.create();
        newPresenter.disposables = new CompositeDisposable();
        presenter = newPresenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // it.
        setTheme(com.daldario.purecloud.wfmandroid.R.style.SessionLibraryTheme_Daldario30);

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if(intent.hasExtra(EXTRA_REGION) && intent.hasExtra(EXTRA_ENVIRONMENT_ORDINAL) &&
                intent.hasExtra(EXTRA_OAUTH_CLIENT_ID) && intent.hasExtra(EXTRA_OAUTH_CLIENT_SECRET)) {

            sessionHelperHolder = new SessionHelperHolder(this, SessionProvider.get());

            setContentView(com.daldario.purecloud.wfmandroid.R.layout.activity_change_password);

            // Requirements saved before recreation are put back before the presenter starts, so
            // they need not be fetched again.
            if(savedInstanceState != null && savedInstanceState.getSerializable("passwordRequirementResponse") != null) {
                formStateHolder.passwordRequirements = (PasswordRequirementResponse) savedInstanceState.getSerializable("passwordRequirementResponse");
            }

            PureCloudSessionHelperImpl sessionHelper = SessionProvider.get();
            // The environment is looked up from the region string and ordinal; the ordinal default
            // of 0 is not used here, because the extra's presence was checked above.
            sessionPresenter = new SessionApiClient(ApiEnvironments.find(getIntent().getStringExtra(EXTRA_REGION), getIntent().getIntExtra(EXTRA_ENVIRONMENT_ORDINAL, 0)),
                    getIntent().getStringExtra(EXTRA_OAUTH_CLIENT_ID),
                    getIntent().getStringExtra(EXTRA_OAUTH_CLIENT_SECRET),
                    sessionHelper.dependencyContainer.accountInfoReader);

            toolbar = findViewById(com.daldario.purecloud.wfmandroid.R.id.toolbar);
            ButteryProgressBar progressBar = findViewById(com.daldario.purecloud.wfmandroid.R.id.progress);
            summaryView = findViewById(com.daldario.purecloud.wfmandroid.R.id.change_password_summary);

            oldPasswordField = findViewById(com.daldario.purecloud.wfmandroid.R.id.old_password);
            oldPasswordValidation = findViewById(com.daldario.purecloud.wfmandroid.R.id.old_password_validation);

            newPasswordField = findViewById(com.daldario.purecloud.wfmandroid.R.id.new_password);
            newPasswordValidation = findViewById(com.daldario.purecloud.wfmandroid.R.id.new_password_validation);

            confirmPasswordField = findViewById(com.daldario.purecloud.wfmandroid.R.id.confirm_password);
            confirmPasswordValidation = findViewById(com.daldario.purecloud.wfmandroid.R.id.confirm_password_validation);

            changeButton = findViewById(com.daldario.purecloud.wfmandroid.R.id.change);

            // One watcher is shared by all three fields; after any edit it reads all three values
            // and decides whether to validate.
            TextWatcher formChangeListener = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable editable) {
                    ChangePasswordPresenter formPresenter = ChangePasswordActivity.this.presenter;
                    FormStateHolder state = formPresenter.state;
                    FormValidationState current = state.formState;
                    FormView view = formPresenter.view;
                    FormValues inputs = view.readFormInputs();
                    String oldPassword = inputs.oldPassword;
                    int ordinal = current.ordinal();
                    String newPassword = inputs.newPassword;
                    String confirmPassword = inputs.confirmPassword;
                    // Ordinal 0 starts validation only once every field has text. Ordinals 1 to 3
                    // revalidate or reset, and any other ordinal throws. For example, in ordinal 0
                    // with "a", "b" and an empty confirmation nothing happens; typing into the
                    // confirmation then moves the form to PRE_SUBMISSION and starts a validation
                    // task.
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                            throw new IllegalArgumentException("Something strange happened when user changed form");
                        }
                        // Validate again while every field has input, otherwise reset the form state
                        if (!oldPassword.isEmpty() && !newPassword.isEmpty() && !confirmPassword.isEmpty()) {
                            state.newFormRequest().validatePasswordForm();
                        } else {
                            // Clearing a field drops the form back to NOT_APPLICABLE, and passing
                            // null blanks all three error labels.
                            state.setFormState(FormValidationState.NOT_APPLICABLE);
                            view.showValidationErrors(null);
                        }
                    } else if (oldPassword != null && oldPassword.length() > 0 && newPassword != null && newPassword.length() > 0
                            && confirmPassword != null && confirmPassword.length() > 0) {
                        state.setFormState(FormValidationState.PRE_SUBMISSION);
                        state.newFormRequest().validatePasswordForm();
                    }
                }
            };

            oldPasswordField.addTextChangedListener(formChangeListener);
            newPasswordField.addTextChangedListener(formChangeListener);
            confirmPasswordField.addTextChangedListener(formChangeListener);

            // The up arrow enabled below is handled in onOptionsItemSelected.
            changeButton.setOnClickListener(new ClickHandler3(0, this));

            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            actionBar.show();

            actionBar.setDisplayHomeAsUpEnabled(true);

        } else {
            // Nothing else is set up on this path: no layout, views, session holder or API client.
            Log.e("ChangePasswordActivity", "Required parameters not included in Intent");
            finish();
        }
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();

        // View references are released after destruction so they are not held beyond the
        // activity's life.
        toolbar = null;

        summaryView = null;

        oldPasswordField = null;
        oldPasswordValidation = null;

        newPasswordField = null;
        newPasswordValidation = null;

        confirmPasswordField = null;
        confirmPasswordValidation = null;

        changeButton = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The home or up item closes the screen; any other item goes to the superclass.
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // clear disposes every subscription but keeps both containers usable, so the next onResume
        // can add new ones.
        presenter.disposables.clear();
        disposables.clear();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // State is restored through the holder so that the activity's copy and the holder's copy
        // match.
        formStateHolder.setFormState((FormValidationState)savedInstanceState.getSerializable("formValidationState"));
        changingPassword = savedInstanceState.getBoolean("changingPassword");
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each stream is observed on the main thread so its callback can touch views and finish
        // the activity.
        Observable<ChangePasswordEvent> requestEvents = presenter.requestEvents
                .observeOn(AndroidSchedulers.mainThread());
        // Any request event from the presenter closes the screen.
        Consumer<ChangePasswordEvent> requestCallback = changed -> finish();
        LambdaObserver<ChangePasswordEvent> lambdaObserver = new LambdaObserver<>(requestCallback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        requestEvents.subscribe(lambdaObserver);
        disposables.add(lambdaObserver);

        Observable<AccountInfo> loginEvents = this.sessionHelperHolder.loginEvents.observeOn(AndroidSchedulers.mainThread());
        // Login state changes go to a LoginStateConsumer that holds this activity.
        LoginStateConsumer loginCallback = new LoginStateConsumer(this);
        LambdaObserver<AccountInfo> loginObserver = new LambdaObserver<>(loginCallback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        loginEvents.subscribe(loginObserver);
        this.disposables.add(loginObserver);

        Observable<Boolean> passwordLoginEvents = this.sessionHelperHolder.passwordLoginEvents.observeOn(AndroidSchedulers.mainThread());
        // Any password-login event closes the screen, whatever its value.
        Consumer<Boolean> passwordLoginCallback = ended -> finish();
        LambdaObserver<Boolean> passwordLoginObserver = new LambdaObserver<>(passwordLoginCallback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        passwordLoginEvents.subscribe(passwordLoginObserver);
        this.disposables.add(passwordLoginObserver);

        PublishSubject<PasswordRequirementResult> responses = sessionPresenter.requirementsSubject;
        // hide exposes the subject only as an Observable; responses go to a ChangeResponseConsumer
        // bound to the presenter.
        Observable<PasswordRequirementResult> responseEvents = responses.hide().observeOn(AndroidSchedulers.mainThread());
        ChangeResponseConsumer responseConsumer = new ChangeResponseConsumer(presenter);
        LambdaObserver<PasswordRequirementResult> responseObserver = new LambdaObserver<>(responseConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        responseEvents.subscribe(responseObserver);
        // The presenter-facing subscriptions are tracked in the presenter's container, which
        // onPause clears as well.
        presenter.disposables.add(responseObserver);

        Scheduler scheduler = AndroidSchedulers.mainThread();
        Observable<ChangePasswordEvent> formEvents = presenter.formEvents.observeOn(scheduler);
        FormEventConsumer formEventConsumer = new FormEventConsumer(presenter);
        LambdaObserver<ChangePasswordEvent> formObserver = new LambdaObserver<>(formEventConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        formEvents.subscribe(formObserver);
        presenter.disposables.add(formObserver);

        // When the holder already has a login result, the presenter starts at once; otherwise
        // login2 is called with the holder's callback.
        if(sessionHelperHolder.loginResult != null) {
            presenter.start();
        } else {
            sessionHelperHolder.helper.login2(sessionHelperHolder.loginCallback);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outBundle)
    {
        super.onSaveInstanceState(outBundle);

        // The activity's copy of the state is written here, which setFormState keeps equal to the
        // holder's.
        outBundle.putSerializable("formValidationState", formValidationState);
        outBundle.putBoolean("changingPassword", changingPassword);
        // The requirements may be null; onCreate checks for null before restoring them.
        outBundle.putSerializable("passwordRequirementResponse", formStateHolder.passwordRequirements);
    }

    /**
     * Reads the password fields and shows their validation errors.
     */
    public final class FormView {

        /**
         * Null and empty strings both clear the label.
         */
        public static void setTextOrEmpty(TextView textView, String string) {
            if(string == null || string.length() <= 0) {
                textView.setText("");
            } else {
                textView.setText(string);
            }
        }
        /**
         * Reads the current text of all three fields on every call; each value is non-null because
         * it comes from toString.
         */
        public FormValues readFormInputs() {
            String oldPassword = oldPasswordField.getText().toString();
            String newPassword = newPasswordField.getText().toString();
            String confirm = confirmPasswordField.getText().toString();
            FormValues inputs = new FormValues();
            inputs.oldPassword = oldPassword;
            inputs.newPassword = newPassword;
            inputs.confirmPassword = confirm;
            return inputs;
        }

        /**
         * All three labels are blanked first so that messages from an earlier pass disappear, and
         * a null or empty set leaves them blank. Reasons 1, 6 and 7 go to the old, new and
         * confirmation labels. Reasons 2 to 5, 8 and 9 are joined with "; " into the new-password
         * label. Any other reason is ignored. For example, reasons {2, 3} give "A; B; " under the
         * new password.
         */
        public void showValidationErrors(Set<ChangePasswordFormFailure> errors) {

            if(errors == null || errors.size() == 0) {
                newPasswordValidation.setText("");
                oldPasswordValidation.setText("");
                confirmPasswordValidation.setText("");
            }
            else {
                newPasswordValidation.setText("");
                oldPasswordValidation.setText("");
                confirmPasswordValidation.setText("");
                StringBuilder sb = new StringBuilder();

                for(ChangePasswordFormFailure e : errors) {
                    switch(e.reason) {
                        case 1:
                            setTextOrEmpty(oldPasswordValidation, e.getDisplayReason(getResources()));
                            break;
                        case 2:
                            sb.append(e.getDisplayReason(getResources())).append("; ");
                            break;
                        case 3:
                            sb.append(e.getDisplayReason(getResources())).append("; ");
                            break;
                        case 4:
                            sb.append(e.getDisplayReason(getResources())).append("; ");
                            break;
                        case 5:
                            sb.append(e.getDisplayReason(getResources())).append("; ");
                            break;
                        case 6:
                            setTextOrEmpty(newPasswordValidation, e.getDisplayReason(getResources()));
                            break;
                        case 7:
                            setTextOrEmpty(confirmPasswordValidation, e.getDisplayReason(getResources()));
                            break;
                        case 8:
                            sb.append(e.getDisplayReason(getResources())).append("; ");
                            break;
                        case 9:
                            sb.append(e.getDisplayReason(getResources())).append("; ");
                    }
                }

                if(sb.length() > 0) {
                    // The joined messages replace any reason 6 message already placed in the
                    // new-password label.
                    setTextOrEmpty(newPasswordValidation, new String(sb));
                }
            }
        }
    }

    /**
     * Holds the state of the change password form.
     */
    public final class FormStateHolder {

        public final ChangePasswordActivity activity = ChangePasswordActivity.this;

        /**
         * Set from the saved bundle in onCreate and written back in onSaveInstanceState.
         */
        public PasswordRequirementResponse passwordRequirements;

        public AccountInfo accountInfo;

        // Current state of form
        public FormValidationState formState = FormValidationState.NOT_APPLICABLE;

        public ChangePasswordFormValidator pendingRequest;

        /**
         * Returns a fresh task wrapping the presenter on each call; callers then invoke
         * validatePasswordForm on it.
         */
        public SettingsAndValidationTask newFormRequest() {
            SettingsAndValidationTask task = new SettingsAndValidationTask();
            task.wrapped = presenter;
            return task;
        }

        /**
         * Updates both copies of the state so that the saved bundle and the presenter see the same
         * value.
         */
        public void setFormState(FormValidationState state) {
            ChangePasswordActivity.this.formValidationState = state;
            this.formState = state;
        }
    }
}
