/*
 * Signs out every device account of one type. For each account it builds an authorized API client
 * from the account's stored details and makes a request through it. It then removes the account
 * from the AccountManager and counts it. After the loop it clears all WebView cookies and returns
 * the count.
 */
package com.ralrito.purecloud.android.session.interactor;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.webkit.CookieManager;

import com.ralrito.purecloud.android.session.boundary.AccountBoundary;
import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.util.PlatformApiUtils;

import e.g.a.a.a;

public class LogoutAllInteractor {

    public static final String TAG = "LogoutAllInteractor";

    public final Context context;
    public final AccountBoundary accountBoundary;
    public final a unauthenticatedApiClient;

    public LogoutAllInteractor(Context context, AccountBoundary accountBoundary, a unauthenticatedApiClient) {
        this.context = context;
        this.accountBoundary = accountBoundary;
        this.unauthenticatedApiClient = unauthenticatedApiClient;
    }

    /**
     * A new client is built for each account, so each request carries only that account's own path
     * and token.
     */
    private void performLogout(AccountInfo accountInfo) {
        // client pointed at the account's base path and authorized with its token
        a.c_2 builder = a.c_2.a(unauthenticatedApiClient);
        builder.f = PlatformApiUtils.buildBasePath(accountInfo);
        builder.c = accountInfo.getAuthToken();
        a authenticatedApiClient = new a(builder);

        new e.g.a.a.i.a(authenticatedApiClient).b(new e.g.a.a.i.b.a(), null);
    }

    /**
     * With no matching accounts the loop is skipped, cookies are still cleared and 0 is returned.
     * An exception from performLogout ends the loop, so that account and every later one stay in
     * place and cookies are not cleared.
     */
    public int logoutAll() {
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType("com.daldario.purecloud.android.session.account");

        int numLoggedOutAccounts = 0;

        for (Account account : accounts) {
            AccountInfo accountInfo = accountBoundary.from(account);
            performLogout(accountInfo);
            // No callback or handler is passed, so the count is of accounts handed over for
            // removal, not of removals confirmed.
            accountManager.removeAccount(account, null, null);
            numLoggedOutAccounts++;
        }

        CookieManager.getInstance().removeAllCookie();

        return numLoggedOutAccounts;
    }
}
