/*
 * Model side of the change-password screen, holding the state the presenter reads and writes. That
 * state covers the session delegate that fetches password requirements, the validator built from
 * them, and the form validation state. It also covers the account being changed, the cached
 * requirement response, the password change in flight, and analytics.
 */
package com.ralrito.purecloud.android.session.mvp;

import com.ralrito.purecloud.android.session.analytics.Analytics;
import com.ralrito.purecloud.android.session.api.PasswordRequirementResponse;
import com.ralrito.purecloud.android.session.delegate.PureCloudSessionDelegate;
import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.domain.FormValidationState;
import com.ralrito.purecloud.android.session.domain.interactor.ChangePasswordFormValidation;
import com.ralrito.purecloud.android.session.domain.interactor.FormValidationResult;
import com.ralrito.purecloud.android.session.domain.payload.ChangePasswordFormFailure;
import com.ralrito.purecloud.android.session.domain.payload.FormValues;
import com.ralrito.purecloud.android.session.util.ChangePasswordFormValidator;

import e.e.a.a.a.c_2;

import java.util.Set;

public interface ChangePasswordModel extends c_2 {
    PureCloudSessionDelegate getPureCloudSessionDelegate();

    ChangePasswordFormValidator getChangePasswordFormValidator();
    /**
     * The presenter sets a new validator each time requirements are applied. While it is null, the
     * presenter submits the form without validating it.
     */
    void setChangePasswordFormValidator(ChangePasswordFormValidator changePasswordFormValidator);

    public FormValidationResult getFormValidationResult();

    ChangePasswordFormValidation getChangePasswordFormValidation();

    void setFormValidationState(FormValidationState state);
    public FormValidationState getFormValidationState();

    public void setAccountInfo(AccountInfo accountInfo);
    public AccountInfo getAccountInfo();

    /**
     * The presenter treats a null response as not yet fetched and asks the delegate for it.
     */
    public void setPasswordRequirementResponse(PasswordRequirementResponse passwordRequirementResponse);
    public PasswordRequirementResponse getPasswordRequirementResponse();

    void changePassword(FormValues formValues);
    /**
     * True while a change is in flight; the submit button is disabled for that whole time.
     */
    boolean isChangingPassword();

    Analytics getAnalytics();

    public Set<ChangePasswordFormFailure> reduceToHighPriorityFailures(Set<ChangePasswordFormFailure> failures);

    void initValidators(PasswordRequirementResponse response);
}
