package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.daldario.purecloud.wfmandroid.R;
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl;

import java.util.Objects;

import retrofit2.HttpException;

/**
 * For every error, an empty requirements event is emitted. An HTTP 401 also drops the cached auth
 * token and emits a session event.
 */
public final class UnauthorizedErrorHandler implements Callback {
    public final SessionApiClient owner;

    public UnauthorizedErrorHandler(SessionApiClient owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        SessionApiClient client = owner;
        if ((throwable instanceof HttpException) && ((HttpException) throwable).code() == 401) {
            DependencyContainer dependencyContainer = ((PureCloudSessionHelperImpl) SessionProvider.get()).dependencyContainer;
            AccountManager accountManager = dependencyContainer.accountManager;
            Context context = dependencyContainer.context;
            Account[] accountsByType = accountManager.getAccountsByType(context.getString(R.string.daldario_cloud_account_type));
            String str = PureCloudSessionHelperImpl.PREF_DISTINCT_SELECTED_ACCOUNT_NAME;
            String string = dependencyContainer.preferences.getString(str, "");
            // A missing or empty selected account name skips the token invalidation, but the
            // session event still fires.
            if (!StringUtils2.isNullOrEmpty(string)) {
                int length = accountsByType.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        Account account = accountsByType[i];
                        i++;
                        // Only the first account with a matching name is used.
                        if (Objects.equals(string, account.name)) {
                            accountManager.invalidateAuthToken(context.getString(R.string.daldario_cloud_account_type), accountManager.peekAuthToken(account, "com.daldario.purecloud.android.session.authtoken"));
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            CommonHelpers2 event = new CommonHelpers2(9);
            dependencyContainer.sessionSubject.emit(event);
        }
        // This runs for every throwable, not only 401 responses.
        PendingEvent event2 = new PendingEvent(false);
        client.requirementsSubject.emit(event2);
    }
}
