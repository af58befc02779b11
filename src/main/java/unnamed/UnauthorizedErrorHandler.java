/*
 * Handles errors from a session API call. On an HTTP 401, the auth token of the account named in
 * preferences is invalidated and the session is ended. The account is found by matching that saved
 * name against the accounts of the app's account type. Every error, 401 or not, then publishes a
 * PasswordRequirementResult of false and null to the client's requirements subject.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;

import com.daldario.purecloud.wfmandroid.R;
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

public final class UnauthorizedErrorHandler implements Consumer<Throwable> {
    public final SessionApiClient owner;

    public UnauthorizedErrorHandler(SessionApiClient owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Throwable obj) {
        Throwable throwable = obj;
        SessionApiClient client = owner;
        // Only an HttpException with status 401 gets token invalidation and session end; other
        // status codes and non-HTTP errors go straight to the publish below.
        if ((throwable instanceof HttpException) && ((HttpException) throwable).code() == 401) {
            PureCloudSessionHelperImpl helper = SessionProvider.get();
            SessionHelperConfig dependencyContainer = helper.dependencyContainer;
            AccountManager accountManager = dependencyContainer.accountManager;
            Context context = dependencyContainer.application;
            Account[] accountsByType = accountManager.getAccountsByType(context.getString(R.string.daldario_cloud_account_type));
            String str = PureCloudSessionHelperImpl.PREF_DISTINCT_SELECTED_ACCOUNT_NAME;
            String string = dependencyContainer.prefs.getString(str, "");
            // An empty saved name skips the account lookup but still ends the session.
            if (!TextUtils.isEmpty(string)) {
                int length = accountsByType.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        Account account = accountsByType[i];
                        i++;
                        // The first account whose name matches has its token invalidated and the
                        // loop stops; if no account matches, nothing is invalidated.
                        if (Objects.equals(string, account.name)) {
                            accountManager.invalidateAuthToken(context.getString(R.string.daldario_cloud_account_type), accountManager.peekAuthToken(account, "com.daldario.purecloud.android.session.authtoken"));
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            helper.notifySessionEnded();
        }
        // Reached for every error, after any session handling above.
        PasswordRequirementResult event2 = new PasswordRequirementResult(false, null);
        client.requirementsSubject.onNext(event2);
    }
}
