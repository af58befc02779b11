/*
 * Immutable event carrying a single success flag and no further detail about the outcome.
 */
package com.ralrito.purecloud.android.session.event;

public class ForgotPasswordEvent {

    public final boolean success;

    public ForgotPasswordEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
