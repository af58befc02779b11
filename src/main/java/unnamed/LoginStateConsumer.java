/*
 * Receives the signed-in account from an RxJava stream, stores it in the change-password form
 * state and then starts the form's presenter.
 */
package unnamed;

import com.ralrito.purecloud.android.session.activity.ChangePasswordActivity;
import com.ralrito.purecloud.android.session.domain.AccountInfo;

import io.reactivex.functions.Consumer;

/**
 * Gives the signed-in account to the change-password form and starts its presenter.
 */
public final class LoginStateConsumer implements Consumer<AccountInfo> {
    public final ChangePasswordActivity activity;

    public LoginStateConsumer(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(AccountInfo accountInfo) {
        // This is stored before start, so the account is already in the form state when the
        // presenter starts.
        activity.formStateHolder.accountInfo = accountInfo;
        activity.presenter.start();
    }
}
