/*
 * Consumes the result of a token exchange, a pair of session JSON and a code-grant response, and
 * records it in Android's AccountManager. It first looks for an existing account of the app's type
 * whose environment domain, email and organisation match, and creates a new account only when none
 * does. The tokens and user details are then written onto that account. The account is read back
 * through AccountInfoReader, and a LoginEvent holding the result is pushed to the client's
 * loginSubject.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.fasterxml.jackson.databind.JsonNode;
import com.daldario.purecloud.wfmandroid.R;
import com.ralrito.purecloud.android.session.api.CodeGrantResponse;
import com.ralrito.purecloud.android.session.api.JacksonSessionResponse;
import com.ralrito.purecloud.android.session.api.SessionResponse;
import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.domain.ApiEnvironment;
import com.ralrito.purecloud.android.session.domain.ApiRegion;
import com.ralrito.purecloud.android.session.event.LoginEvent;

import io.reactivex.functions.Consumer;

import org.joda.time.DateTime;

/**
 * Stores the session and tokens of a finished token exchange in an account and publishes the login.
 * target must be the SessionApiClient that made the exchange, or the cast throws ClassCastException.
 */
public final class LoginCallback implements Consumer<Object> {
    public final Object target;

    public LoginCallback(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // The pair carries the raw session JSON first and the code-grant response second.
        Pair2 pair = (Pair2) obj;
        SessionApiClient sessionApiClient = (SessionApiClient) this.target;
        SessionResponse sessionResponse = new JacksonSessionResponse((JsonNode) pair.first);
        CodeGrantResponse codeGrantResponse = (CodeGrantResponse) pair.second;
        String accessToken = codeGrantResponse.getAccessToken();
        String tokenType = codeGrantResponse.getTokenType();
        String refreshToken = codeGrantResponse.getRefreshToken();
        int expiresIn = codeGrantResponse.getExpiresIn();
        AccountInfoReader accountInfoReader = sessionApiClient.options;
        Context context = accountInfoReader.application;
        String appLabel = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        String userEmail = sessionResponse.getUserEmail();
        String orgShortName = sessionResponse.getOrgShortName();
        String accountType = context.getString(R.string.daldario_cloud_account_type);
        AccountManager accountManager = accountInfoReader.accountManager;
        Account[] accountsByType = accountManager.getAccountsByType(accountType);
        int length = accountsByType.length;
        int i = 0;
        ApiEnvironment apiEnvironment;
        boolean isNew;
        Account account;
        // Reuse an existing account for the same environment, user and organisation.
        while (true) {
            // The environment is reloaded on each pass, so it is set both when a match breaks the
            // loop and when the accounts run out.
            apiEnvironment = sessionApiClient.environment;
            if (i >= length) {
                isNew = true;
                account = null;
                break;
            }
            account = accountsByType[i];
            String storedEmail = accountManager.getUserData(account, "email");
            String storedOrgShortName = accountManager.getUserData(account, "orgShortName");
            String storedBaseUrl = accountManager.getUserData(account, "baseUrl");
            // Takes everything from the first dot of the stored base URL. For a stored
            // apps.region.test and an environment host login.region.test, the suffix is
            // .region.test and it matches.
            String domainSuffix = storedBaseUrl.substring(storedBaseUrl.indexOf(46));
            // Email and organisation are compared ignoring case, and all three conditions must
            // hold for the account to be reused.
            if (apiEnvironment.getHost().toString().endsWith(domainSuffix) && userEmail.equalsIgnoreCase(storedEmail)
                    && orgShortName.equalsIgnoreCase(storedOrgShortName)) {
                isNew = false;
                break;
            }
            i++;
        }
        if (isNew) {
            // A new account is named from the app label and the organisation, for example App
            // (acme), and is added with no password or extra data.
            account = new Account(appLabel + " (" + orgShortName + ')', context.getString(R.string.daldario_cloud_account_type));
            accountManager.addAccountExplicitly(account, null, null);
        }
        // The tokens and details below are written in both cases, replacing whatever a reused
        // account held before.
        accountManager.setAuthToken(account, "com.daldario.purecloud.android.session.authtoken", accessToken);
        accountManager.setUserData(account, "com.daldario.purecloud.android.session.authtokentype", tokenType);
        accountManager.setUserData(account, "com.daldario.purecloud.android.session.refreshtoken", refreshToken);
        accountManager.setUserData(account, "email", userEmail);
        accountManager.setUserData(account, "userId", sessionResponse.getPersonId());
        accountManager.setUserData(account, "guid", sessionResponse.getPersonGuid());
        accountManager.setUserData(account, "orgId", sessionResponse.getUserOrgId());
        accountManager.setUserData(account, "orgLongName", sessionResponse.getOrgLongName());
        accountManager.setUserData(account, "orgShortName", orgShortName);
        DateTime refreshTime = AccountInfoReader.timeAgo(expiresIn);
        // Written with the reader's formatter, so readAccountInfo can parse it back.
        accountManager.setUserData(account, "com.daldario.purecloud.android.session.accesstokenminimumrefreshtime",
                accountInfoReader.dateParser.print(refreshTime));
        // String.replace changes every occurrence of login, so login.region.test becomes
        // apps.region.test. Its suffix after the first dot then matches the lookup above on the
        // next login.
        accountManager.setUserData(account, "baseUrl", apiEnvironment.getHost().toString().replace("login", "apps"));
        accountManager.setUserData(account, "envOrdinal", Integer.toString(apiEnvironment.getEnvironmentType().getCode()));
        ApiRegion region = apiEnvironment.getRegion();
        Integer labelResOverloadId = apiEnvironment.getLabelResOverloadId();
        // An environment's label override takes precedence over the region's label resource.
        accountManager.setUserData(account, "label",
                context.getString(labelResOverloadId == null ? region.getLabelResId() : labelResOverloadId.intValue()));
        accountManager.setUserData(account, "region", region.getLabel());
        // Read back only after every field is stored, so the published AccountInfo reflects the
        // values just written.
        AccountInfo accountInfo = accountInfoReader.readAccountInfo(account);
        LoginEvent loginEvent = new LoginEvent(accountInfo);
        sessionApiClient.loginSubject.onNext(loginEvent);
    }
}
