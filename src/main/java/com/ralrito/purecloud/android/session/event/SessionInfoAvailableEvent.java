/*
 * Immutable event carrying account info, created by the delegate's session callback each time a
 * session is reported.
 */
package com.ralrito.purecloud.android.session.event;

import com.ralrito.purecloud.android.session.domain.AccountInfo;

public class SessionInfoAvailableEvent {

    public final AccountInfo accountInfo;

    public SessionInfoAvailableEvent(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }
}
