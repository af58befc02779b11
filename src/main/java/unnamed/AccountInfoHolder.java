/*
 * Wraps one AccountInfo in an immutable holder, storing the reference as given, with no null
 * check.
 */
package unnamed;

import com.ralrito.purecloud.android.session.domain.AccountInfo;

public final class AccountInfoHolder {
    public final AccountInfo accountInfo;

    public AccountInfoHolder(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }
}
