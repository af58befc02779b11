/*
 * An AccountManager authenticator that answers each request either with a finished result or with
 * an intent for AuthControllerActivity's sign-in. loginIntent builds that intent and is shared by
 * addAccount, updateCredentials and getAuthToken. When SessionProvider has a session helper, the
 * intent carries that helper's OAuth client, redirect schema and environment. getAuthToken only
 * reads the token AccountManager already caches, and falls back to sign-in when there is none.
 * Feature checks always answer false, and editing properties throws.
 */
package unnamed;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralrito.purecloud.android.session.activity.AuthControllerActivity;
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl;

/**
 * The AccountManager authenticator of the app's account type. Accounts are made by the sign-in
 * flow of AuthControllerActivity, which adding an account from the system settings starts too;
 * auth tokens are the ones that flow stored.
 */
public final class PureCloudAccountAuthenticator extends AbstractAccountAuthenticator {
    public final Context context;

    public PureCloudAccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The sign-in flow, as an intent the caller starts.
     */
    public final Bundle loginIntent(AccountAuthenticatorResponse response) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, AuthControllerActivity.class));
        intent.putExtra(AuthControllerActivity.REQUEST_TYPE_EXTRA, "login");
        Bundle options = new Bundle();
        PureCloudSessionHelperImpl helper = SessionProvider.get();
        // The same OAuth client and environment as a sign-in started by the app.
        if (helper != null) {
            SessionHelperConfig config = helper.dependencyContainer;
            options.putString("com.daldario.cloud.session.login.OPTION_OAUTH_CLIENT_ID", config.clientId);
            options.putString("com.daldario.cloud.session.login.OPTION_OAUTH_CLIENT_SECRET", config.clientSecret);
            options.putString("com.daldario.cloud.session.login.OPTION_OAUTH_REDIRECT_SCHEMA", config.redirectSchema);
            // The environment travels as its numeric code, since a Bundle holds plain values.
            options.putInt("com.daldario.cloud.session.login.OPTION_ENVIRONMENT", config.environmentType.getCode());
        }
        intent.putExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS", options);
        // The response lets the activity hand its outcome back to whoever called AccountManager.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle result = new Bundle();
        // A result holding KEY_INTENT tells AccountManager to start this activity rather than
        // treat the bundle as a finished answer.
        result.putParcelable(AccountManager.KEY_INTENT, intent);
        return result;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        // The account type, token type, features and options are not read; every add goes to
        // sign-in.
        return loginIntent(response);
    }

    /**
     * The stored token of the account when there is one; otherwise the sign-in flow.
     */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        // peekAuthToken reads only the cached token without calling back into this authenticator,
        // so this method cannot recurse.
        String authToken = AccountManager.get(context).peekAuthToken(account, authTokenType);
        if (authToken == null || authToken.isEmpty()) {
            return loginIntent(response);
        }
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The token type itself serves as its label.
        return authTokenType;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        // Updating credentials means signing in again.
        return loginIntent(response);
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        // No feature is ever reported, so any check of required features fails.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
