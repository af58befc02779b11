/*
 * Carries the old password, the new password and its repeat as public final fields, each set once
 * by the constructor and never checked here.
 */
package com.ralrito.purecloud.android.session.api;

/**
 * Body of POST /api/v1/changePassword.
 */
public class ChangePasswordRequest {
    public final String oldPassword;
    public final String newPassword;
    public final String verifyPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword, String verifyPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.verifyPassword = verifyPassword;
    }
}
