/*
 * Gives one untyped field to several unrelated operations. They index a list, read a cached
 * settings JSON file, count down a latch, and validate a change-password form against fetched
 * password requirements.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.ralrito.purecloud.android.session.activity.ChangePasswordActivity;
import com.ralrito.purecloud.android.session.api.PasswordRequirementResponse;
import com.ralrito.purecloud.android.session.domain.FormValidationState;
import com.ralrito.purecloud.android.session.domain.payload.ChangePasswordFormFailure;
import com.ralrito.purecloud.android.session.util.ChangePasswordFormValidator;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * The type of wrapped depends on the method used: an ArrayList, a File, a CountDownLatch or a
 * ChangePasswordPresenter; any other method throws ClassCastException.
 */
public final class SettingsAndValidationTask {
    public Object wrapped;

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    public Object get(int i) {
        return ((ArrayList) this.wrapped).get(i);
    }

    /**
     * Returns the parsed JSON object, or null when the file is absent or when reading or parsing
     * throws. Log levels 3 and 2 are Android's DEBUG and VERBOSE.
     */
    public JSONObject readCachedSettings() {
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        JSONObject jSONObject = null;
        FileInputStream fileInputStream = null;
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            try {
                File file = (File) this.wrapped;
                if (file.exists()) {
                    fileInputStream = new FileInputStream(file);
                    jSONObject = new JSONObject(CommonUtils.streamToString(fileInputStream));
                } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            }
            return jSONObject;
        } finally {
            CommonUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * Ignores the event and lowers the latch count by one on each call.
     */
    public void onComplete(Object event) {
        ((CountDownLatch) this.wrapped).countDown();
    }

    /**
     * Returns early when no request is pending. Otherwise it branches on the form state's ordinal:
     * ordinals 0, 2 and 3 run full validation, ordinal 1 runs the filtered path, and any other
     * ordinal throws. Both paths first need password requirements. Without them they start a fetch
     * and return without validating.
     */
    public void validatePasswordForm() {
        ChangePasswordPresenter challengeStateHolder = (ChangePasswordPresenter) this.wrapped;
        ChangePasswordActivity.FormStateHolder formStateHolder = challengeStateHolder.state;
        if (formStateHolder.pendingRequest == null) {
            return;
        }
        int ordinal = formStateHolder.formState.ordinal();
        FormValidationState formValidationState = FormValidationState.VALID;
        ChangePasswordActivity.FormView formView = challengeStateHolder.view;
        ChangePasswordActivity.FormStateHolder formStateHolder2 = challengeStateHolder.state;
        // Ordinal 0 skips straight to the full validation path further down.
        if (ordinal != 0) {
            if (ordinal == 1) {
                PasswordRequirementResponse passwordRequirementResponse = formStateHolder2.passwordRequirements;
                if (passwordRequirementResponse == null) {
                    formStateHolder2.activity.sessionPresenter.fetchPasswordRequirements(formStateHolder2.accountInfo);
                    return;
                }
                ChangePasswordFormValidator passwordValidator = new ChangePasswordFormValidator();
                // A new validator replaces the pending request before validation runs.
                formStateHolder2.pendingRequest = passwordValidator;
                passwordValidator.configure(passwordRequirementResponse);
                Set<ChangePasswordFormFailure> b = passwordValidator.isValid(formView.readFormInputs());
                // Without failures the form becomes VALID, and null clears the shown errors.
                if (b.isEmpty()) {
                    formStateHolder2.setFormState(formValidationState);
                    formView.showValidationErrors(null);
                    return;
                }
                // Only failures labelled "high" are shown in this state
                HashSet<ChangePasswordFormFailure> hashSet = new HashSet<>();
                if (!b.isEmpty()) {
                    Iterator it = b.iterator();
                    while (it.hasNext()) {
                        ChangePasswordFormFailure labelSpec = (ChangePasswordFormFailure) it.next();
                        if (labelSpec.priority.equals("high")) {
                            hashSet.add(labelSpec);
                        }
                    }
                }
                // When failures exist on this path the form state is left unchanged. For example,
                // the failures {a: high, b: low} display only a.
                formView.showValidationErrors(hashSet);
                return;
            }
            // Ordinals 2 and 3 join ordinal 0 on the full path.
            if (ordinal != 2 && ordinal != 3) {
                throw new IllegalArgumentException("Something strange happened when perform change form validation");
            }
        }
        PasswordRequirementResponse passwordRequirementResponse2 = formStateHolder2.passwordRequirements;
        if (passwordRequirementResponse2 == null) {
            formStateHolder2.activity.sessionPresenter.fetchPasswordRequirements(formStateHolder2.accountInfo);
            return;
        }
        ChangePasswordFormValidator passwordValidator2 = new ChangePasswordFormValidator();
        formStateHolder2.pendingRequest = passwordValidator2;
        passwordValidator2.configure(passwordRequirementResponse2);
        Set<ChangePasswordFormFailure> b2 = passwordValidator2.isValid(formView.readFormInputs());
        // The full path always updates the state and shows the whole failure set, even when it is
        // empty. For example, the failures {a: high, b: low} set INVALID and display both.
        if (b2.isEmpty()) {
            formStateHolder2.setFormState(formValidationState);
        } else {
            formStateHolder2.setFormState(FormValidationState.INVALID);
        }
        formView.showValidationErrors(b2);
    }
}
