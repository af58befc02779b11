package com.ralrito.purecloud.android.session.domain.payload;

/**
 * The three password fields of the change password form, as the user typed them.
 */
public class FormValues {

    public String oldPassword;
    public String newPassword;
    public String confirmPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }
}
