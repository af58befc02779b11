package unnamed;

import android.app.Activity;

import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl;
import com.ralrito.purecloud.android.session.domain.AccountInfo;

import io.reactivex.subjects.PublishSubject;

/**
 * Asks the session helper for the signed-in account on behalf of an activity. The account comes
 * on loginEvents (and stays in loginResult); the end of the session comes on passwordLoginEvents.
 */
public final class SessionHelperHolder {
    public final Activity activity;
    public final PureCloudSessionHelperImpl helper;
    public final PublishSubject<AccountInfo> loginEvents = PublishSubject.create();
    public final PublishSubject<Boolean> passwordLoginEvents = PublishSubject.create();
    public AccountInfo loginResult;

    public final SessionProvider.Listener loginCallback = new SessionProvider.Listener() {
        @Override
        public void onSessionUpdated(AccountInfo accountInfo) {
            loginResult = accountInfo;
            loginEvents.onNext(accountInfo);
        }

        @Override
        public void notifySessionEnded() {
            loginResult = null;
            passwordLoginEvents.onNext(true);
        }
    };

    public SessionHelperHolder(Activity activity, PureCloudSessionHelperImpl helper) {
        this.activity = activity;
        this.helper = helper;
    }
}
