/*
 * Login outcome: the account constructor marks success and leaves the reason null, and the reason
 * constructor marks failure and leaves the account null.
 */
package com.ralrito.purecloud.android.session.event;

import com.ralrito.purecloud.android.session.domain.AccountInfo;

public class LoginEvent extends BaseApiRequestEvent {

    /**
     * Unlike failureReason this field is not final, so the account can be reassigned after
     * construction.
     */
    public AccountInfo accountInfo;

    public final FailureReason failureReason;

    public enum FailureReason {
        MissingRequiredParameter, InvalidCredentials, OrgnameNeeded, Unknown;
    }

    public LoginEvent(AccountInfo accountInfo) {
        super(true);
        this.accountInfo = accountInfo;
        this.failureReason = null;
    }

    public LoginEvent(FailureReason failureReason) {
        super(false);
        this.accountInfo = null;
        this.failureReason = failureReason;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public FailureReason getFailureReason() {
        return failureReason;
    }
}
