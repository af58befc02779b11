/*
 * Screen contract that the change-password presenter drives. It reads the three password fields as
 * one FormValues snapshot, shows account info and failures, turns the submit button on or off, and
 * reports how a change turned out.
 */
package com.ralrito.purecloud.android.session.mvp;

import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.domain.payload.ChangePasswordFormFailure;
import com.ralrito.purecloud.android.session.domain.payload.FormValues;

import e.e.a.a.a.d_2;

import java.util.Set;

public interface ChangePasswordView extends d_2 {
    String getOldPasswordText();
    String getNewPasswordText();
    String getConfirmPasswordText();

    void onFormInvalid(Set<ChangePasswordFormFailure> failures);

    void onFormValid();

    void showChangingPassword();
    void hideChangingPassword();

    void onPasswordChanged();

    void onPasswordChangeFailed();

    void enableSubmitButton();
    void disableSubmitButton();

    void showAccountInfo(AccountInfo accountInfo);
    FormValues captureFormValues();

    /**
     * Null clears the shown failures; the presenter passes null when a field is blanked.
     */
    void displayChangePasswordFormFailures(Set<ChangePasswordFormFailure> failures);
}
