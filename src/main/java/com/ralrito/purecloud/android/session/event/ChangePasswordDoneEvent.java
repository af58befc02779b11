/*
 * Immutable event carrying a single success flag with no detail about failures.
 */
package com.ralrito.purecloud.android.session.event;

public class ChangePasswordDoneEvent {

    public final boolean success;

    public ChangePasswordDoneEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
