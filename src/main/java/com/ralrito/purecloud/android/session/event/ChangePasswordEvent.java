/*
 * Adds a failure reason to the inherited success flag, and since the caller supplies both, a
 * successful event can still carry a reason.
 */
package com.ralrito.purecloud.android.session.event;

public class ChangePasswordEvent extends BaseApiRequestEvent {

    public enum FailureReason {
        INVALID, NOT_LOGGED_IN, UNKNOWN;
    }

    public final FailureReason failureReason;

    public ChangePasswordEvent(boolean success, FailureReason failureReason) {
        super(success);
        this.failureReason = failureReason;
    }

    public FailureReason getFailureReason() {
        return failureReason;
    }
}
