/*
 * Checks the change-password form against password rules built from a PasswordRequirementResponse
 * and returns one ChangePasswordFormFailure per broken rule. configure, or the six validator
 * setters, must fill the validator fields before isValid runs, because isValid calls each of them
 * without a null check. isValid runs the new-password rules first and records which codes failed,
 * then uses those codes to decide whether the old-equals-new check applies. Each failure carries a
 * DisplayStringBuilder that produces its text only when it is given Android Resources, plus a
 * priority string.
 */
package com.ralrito.purecloud.android.session.util;

import android.content.res.Resources;

import com.ralrito.purecloud.android.session.R;
import com.ralrito.purecloud.android.session.api.PasswordRequirementResponse;
import com.ralrito.purecloud.android.session.domain.FormValidationState;
import com.ralrito.purecloud.android.session.domain.payload.ChangePasswordFormFailure;
import com.ralrito.purecloud.android.session.domain.payload.FormValues;

import java.util.HashSet;
import java.util.Set;

/**
 * Validates the {@link FormValues} that are supplied from the Change Password form.
 */
public class ChangePasswordFormValidator implements FailureReasonsValidator {

    /**
     * Priority tags attached to each failure: PRIORITY_HIGH marks the six new-password rule
     * failures, and PRIORITY_NORMAL marks the empty old password, old-equals-new and confirmation
     * mismatch failures.
     */
    public static final String PRIORITY_NORMAL = "normal";
    public static final String PRIORITY_HIGH = "high";

    /**
     * Reason codes identify each failure and are what isValid looks up in failureReasonCodes to
     * gate the old-equals-new check; codes 8 and 9 are numbered after 7 but are checked before
     * codes 6 and 7.
     */
    public static final int FAILURE_REASON_OLD_PASSWORD_EMPTY = 1;

    public static final int FAILURE_REASON_NEW_PASSWORD_LENGTH_INVALID = 2;
    public static final int FAILURE_REASON_NEW_PASSWORD_LETTERS_INVALID = 3;
    public static final int FAILURE_REASON_NEW_PASSWORD_DIGITS_INVALID = 4;
    public static final int FAILURE_REASON_NEW_PASSWORD_SPECIALS_INVALID = 5;
    public static final int FAILURE_REASON_NEW_OLD_PASSWORD_SAME = 6;
    public static final int FAILURE_REASON_NEW_CONFIRM_PASSWORD_MISMATCH = 7;
    public static final int FAILURE_REASON_NEW_PASSWORD_LOWER_INVALID = 8;
    public static final int FAILURE_REASON_NEW_PASSWORD_UPPER_INVALID = 9;

    public FormValidationState formValidationState;
    /**
     * One validator per minimum from the platform requirements; isValid calls every one of them,
     * so each must be non-null by the time isValid runs.
     */
    public PasswordMinLengthValidator passwordMinLengthValidator;
    public PasswordMinSpecialsValidator passwordMinSpecialsValidator;
    public PasswordMinLettersValidator passwordMinLettersValidator;
    public PasswordMinDigitsValidator passwordMinDigitsValidator;
    public PasswordMinLowerValidator passwordMinLowerValidator;
    public PasswordMinUpperValidator passwordMinUpperValidator;

    /**
     * configure sets this even when its response is null, and in that case initValidators leaves
     * the validator fields as they were.
     */
    public boolean isConfigured = false;

    /**
     * Configure the validator
     *
     * @param passwordRequirementResponse Should come from the current platform at build/run time.
     */
    public void configure(PasswordRequirementResponse passwordRequirementResponse) {
        initValidators(passwordRequirementResponse);
        setConfigured(true);
    }

    /**
     * Initialize the validators.
     *
     * @param passwordRequirementResponse Should come from the current platform at build/run time.
     */
    public void initValidators(PasswordRequirementResponse passwordRequirementResponse) {
        // A null response leaves all six validator fields unchanged: null on a fresh instance, or
        // whatever the setters or an earlier configure put there.
        if (passwordRequirementResponse == null) return;
        // Each minimum is read from getRes() of the response, and a later configure replaces all
        // six validators together; for example, a minimum length of 8 gives a length validator
        // that rejects a 7-character new password.
        passwordMinLengthValidator = new PasswordMinLengthValidator(passwordRequirementResponse.getRes().getMinPasswordLength());
        passwordMinSpecialsValidator = new PasswordMinSpecialsValidator(passwordRequirementResponse.getRes().getMinPasswordSpecials());
        passwordMinLettersValidator = new PasswordMinLettersValidator(passwordRequirementResponse.getRes().getMinPasswordLetters());
        passwordMinDigitsValidator = new PasswordMinDigitsValidator(passwordRequirementResponse.getRes().getMinPasswordDigits());
        passwordMinLowerValidator = new PasswordMinLowerValidator(passwordRequirementResponse.getRes().getMinPasswordLower());
        passwordMinUpperValidator = new PasswordMinUpperValidator(passwordRequirementResponse.getRes().getMinPasswordUpper());
    }

    /**
     * Check if the validator is configured.
     *
     * @return True if configured, false otherwise.
     */
    public boolean isConfigured() {
        return isConfigured;
    }

    /**
     * Validates the contents of {@link FormValues}.
     *
     * @param formValues user's input values encapsulated in a Pojo
     * @return A subset of failures based on the user inputs.
     */
    @Override
    public Set<ChangePasswordFormFailure> isValid(FormValues formValues) {
        // Failures are collected instead of returned at the first hit, so the form can show every
        // broken rule at once, and one input can produce several failures.
        Set<ChangePasswordFormFailure> changePasswordFormFailures = new HashSet<>();
        // Holds the codes of the failures found so far, so later checks can ask which earlier
        // rules failed without inspecting the failure objects.
        Set<Integer> failureReasonCodes = new HashSet<>();

        // The old password is only tested for emptiness; its content is not checked against any
        // rule.
        if (formValues.getOldPassword().isEmpty()) {
            changePasswordFormFailures.add(new ChangePasswordFormFailure(FAILURE_REASON_OLD_PASSWORD_EMPTY,
                    new ChangePasswordFormFailure.DisplayStringBuilder() {
                        @Override
                        public String build(Resources resources) {
                            return resources.getString(R.string.change_password_validation_old_password_empty);
                        }
                    }, PRIORITY_NORMAL));
            failureReasonCodes.add(FAILURE_REASON_OLD_PASSWORD_EMPTY);
        }

        // The length, lower and specials validators reject an empty or null password even with a
        // minimum of 0, so an empty new password fails at least those three rules.
        if (!passwordMinLengthValidator.isValid(formValues.getNewPassword())) {
            changePasswordFormFailures.add(new ChangePasswordFormFailure(FAILURE_REASON_NEW_PASSWORD_LENGTH_INVALID,
                    new ChangePasswordFormFailure.DisplayStringBuilder() {
                        @Override
                        public String build(Resources resources) {
                            // The anonymous builder reads the passwordMinLengthValidator field
                            // when build runs, not when the failure is created, so a validator
                            // swapped in through a setter before display changes the minimum
                            // shown; for example, a minimum of 8 becomes the format argument of
                            // the length message.
                            return resources.getString(R.string.change_password_validation_new_password_length,
                                    passwordMinLengthValidator.getMinLength());
                        }
                    }, PRIORITY_HIGH));
            failureReasonCodes.add(FAILURE_REASON_NEW_PASSWORD_LENGTH_INVALID);
        }

        if (!passwordMinLettersValidator.isValid(formValues.getNewPassword())) {
            changePasswordFormFailures.add(new ChangePasswordFormFailure(FAILURE_REASON_NEW_PASSWORD_LETTERS_INVALID,
                    new ChangePasswordFormFailure.DisplayStringBuilder() {
                        @Override
                        public String build(Resources resources) {
                            return resources.getString(R.string.change_password_validation_new_password_letters,
                                    passwordMinLettersValidator.getMinLetters());
                        }
                    }, PRIORITY_HIGH));
            failureReasonCodes.add(FAILURE_REASON_NEW_PASSWORD_LETTERS_INVALID);
        }

        if (!passwordMinDigitsValidator.isValid(formValues.getNewPassword())) {
            changePasswordFormFailures.add(new ChangePasswordFormFailure(FAILURE_REASON_NEW_PASSWORD_DIGITS_INVALID,
                    new ChangePasswordFormFailure.DisplayStringBuilder() {
                        @Override
                        public String build(Resources resources) {
                            return resources.getString(R.string.change_password_validation_new_password_digits,
                                    passwordMinDigitsValidator.getMinDigits());
                        }
                    }, PRIORITY_HIGH));
            failureReasonCodes.add(FAILURE_REASON_NEW_PASSWORD_DIGITS_INVALID);
        }

        if (!passwordMinSpecialsValidator.isValid(formValues.getNewPassword())) {
            changePasswordFormFailures.add(new ChangePasswordFormFailure(FAILURE_REASON_NEW_PASSWORD_SPECIALS_INVALID,
                    new ChangePasswordFormFailure.DisplayStringBuilder() {
                        @Override
                        public String build(Resources resources) {
                            return resources.getString(R.string.change_password_validation_new_password_specials,
                                    passwordMinSpecialsValidator.getMinSpecials());
                        }
                    }, PRIORITY_HIGH));
            failureReasonCodes.add(FAILURE_REASON_NEW_PASSWORD_SPECIALS_INVALID);
        }

        if (!passwordMinLowerValidator.isValid(formValues.getNewPassword())) {
            changePasswordFormFailures.add(new ChangePasswordFormFailure(FAILURE_REASON_NEW_PASSWORD_LOWER_INVALID,
                    new ChangePasswordFormFailure.DisplayStringBuilder() {
                        @Override
                        public String build(Resources resources) {
                            return resources.getString(R.string.change_password_validation_new_password_lower,
                                    passwordMinLowerValidator.getMinLower());
                        }
                    }, PRIORITY_HIGH));
            failureReasonCodes.add(FAILURE_REASON_NEW_PASSWORD_LOWER_INVALID);
        }

        if (!passwordMinUpperValidator.isValid(formValues.getNewPassword())) {
            changePasswordFormFailures.add(new ChangePasswordFormFailure(FAILURE_REASON_NEW_PASSWORD_UPPER_INVALID,
                    new ChangePasswordFormFailure.DisplayStringBuilder() {
                        @Override
                        public String build(Resources resources) {
                            return resources.getString(R.string.change_password_validation_new_password_upper,
                                    passwordMinUpperValidator.getMinUpper());
                        }
                    }, PRIORITY_HIGH));
            failureReasonCodes.add(FAILURE_REASON_NEW_PASSWORD_UPPER_INVALID);
        }

        // Old-equals-new is reported only when the old password is non-empty and the length,
        // letters, digits and specials rules all passed, so a weak reused password is not also
        // flagged as the same; for example, old and new both "abc" with a minimum length of 8
        // gives only the length failure.
        if (formValues.getOldPassword().equals(formValues.getNewPassword()) &&
                !failureReasonCodes.contains(FAILURE_REASON_NEW_PASSWORD_LENGTH_INVALID) &&
                !failureReasonCodes.contains(FAILURE_REASON_NEW_PASSWORD_LETTERS_INVALID) &&
                !failureReasonCodes.contains(FAILURE_REASON_NEW_PASSWORD_DIGITS_INVALID) &&
                !failureReasonCodes.contains(FAILURE_REASON_NEW_PASSWORD_SPECIALS_INVALID) &&
                !failureReasonCodes.contains(FAILURE_REASON_OLD_PASSWORD_EMPTY)) {
            changePasswordFormFailures.add(new ChangePasswordFormFailure(FAILURE_REASON_NEW_OLD_PASSWORD_SAME,
                    new ChangePasswordFormFailure.DisplayStringBuilder() {
                        @Override
                        public String build(Resources resources) {
                            return resources.getString(R.string.change_password_validation_old_new_match);
                        }
                    }, PRIORITY_NORMAL));
            failureReasonCodes.add(FAILURE_REASON_NEW_OLD_PASSWORD_SAME);
        }

        // The confirmation mismatch is checked on every call, whatever the earlier results;
        // String.equals is case-sensitive, so "Abc" against "abc" counts as a mismatch.
        if (!formValues.getNewPassword().equals(formValues.getConfirmPassword())) {
            changePasswordFormFailures.add(new ChangePasswordFormFailure(FAILURE_REASON_NEW_CONFIRM_PASSWORD_MISMATCH,
                    new ChangePasswordFormFailure.DisplayStringBuilder() {
                        @Override
                        public String build(Resources resources) {
                            return resources.getString(R.string.change_password_validation_new_confirm_mismatch);
                        }
                    }, PRIORITY_NORMAL));
            failureReasonCodes.add(FAILURE_REASON_NEW_CONFIRM_PASSWORD_MISMATCH);
        }
        // An empty set means the form passed every check.
        return changePasswordFormFailures;
    }

    /**
     * Setter for configuration state.
     *
     * @param isConfigured Sets the config flag.
     */
    public void setConfigured(boolean isConfigured) {
        // This only changes what isConfigured returns; it neither builds nor clears any validator.
        this.isConfigured = isConfigured;
    }

    /**
     * Setter for the model representing the form state.
     *
     * @param formValidationState Sets the validation state.
     */
    public void setFormValidationState(FormValidationState formValidationState) {
        this.formValidationState = formValidationState;
    }

    /**
     * Setter for the validator.
     *
     * @param passwordMinDigitsValidator Sets the digits validator.
     */
    public void setPasswordMinDigitsValidator(PasswordMinDigitsValidator passwordMinDigitsValidator) {
        // A validator replaced here takes effect on the next isValid call, and also in any
        // DisplayStringBuilder not yet built, because those builders read the fields when build
        // runs.
        this.passwordMinDigitsValidator = passwordMinDigitsValidator;
    }

    /**
     * Setter for the validator.
     *
     * @param passwordMinLengthValidator Sets the length validator.
     */
    public void setPasswordMinLengthValidator(PasswordMinLengthValidator passwordMinLengthValidator) {
        this.passwordMinLengthValidator = passwordMinLengthValidator;
    }

    /**
     * Setter for the validator.
     *
     * @param passwordMinLettersValidator Sets the letters validator.
     */
    public void setPasswordMinLettersValidator(PasswordMinLettersValidator passwordMinLettersValidator) {
        this.passwordMinLettersValidator = passwordMinLettersValidator;
    }

    /**
     * Setter for the validator.
     *
     * @param passwordMinLowerValidator Sets the lower validator.
     */
    public void setPasswordMinLowerValidator(PasswordMinLowerValidator passwordMinLowerValidator) {
        this.passwordMinLowerValidator = passwordMinLowerValidator;
    }

    /**
     * Setter for the validator.
     *
     * @param passwordMinSpecialsValidator Sets the specials validator.
     */
    public void setPasswordMinSpecialsValidator(PasswordMinSpecialsValidator passwordMinSpecialsValidator) {
        this.passwordMinSpecialsValidator = passwordMinSpecialsValidator;
    }

    /**
     * Setter for the validator.
     *
     * @param passwordMinUpperValidator Sets the upper validator.
     */
    public void setPasswordMinUpperValidator(PasswordMinUpperValidator passwordMinUpperValidator) {
        this.passwordMinUpperValidator = passwordMinUpperValidator;
    }
}
