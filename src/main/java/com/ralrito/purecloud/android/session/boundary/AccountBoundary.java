/*
 * Stores and reads session accounts through Android's AccountManager, keeping tokens and per-user
 * details as account user data under string keys. The multi-argument from looks for a stored
 * account of the same type whose domain, email and org short name match the incoming session. If
 * none matches it adds a new account, then writes every field and hands off to from(Account) to
 * read them back. from(Account) fills in a default region and a region label when either is
 * missing, and saves them, before building the AccountInfo. updateToken rewrites the auth and
 * refresh tokens on an account located by name and returns the refreshed AccountInfo the same way.
 */
package com.ralrito.purecloud.android.session.boundary;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.ralrito.purecloud.android.session.R;
import com.ralrito.purecloud.android.session.api.SessionResponse;
import com.ralrito.purecloud.android.session.domain.AccountInfo;
import com.ralrito.purecloud.android.session.domain.ApiEnvironment;

import com.google.common.base.Strings;

/**
 * Provides access to Android Accounts on behalf of the PureCloud session management subsystem.
 *
 */
public class AccountBoundary {
    /**
     * Used only to resolve string resources for environment and region labels.
     */
    public final Context context;
    public final AccountManager accountManager;

    public AccountBoundary(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
    }

    private String createAccountName(String email, String orgShortName, ApiEnvironment apiEnvironment) {
        StringBuilder nameBuilder = new StringBuilder(email).append(" (").append(orgShortName).append(')');
        if (apiEnvironment.isNeedsAccountNameLabel()) {
            nameBuilder.append(" - ").append(context.getString(apiEnvironment.getLabelResId()));
        }
        return nameBuilder.toString();
    }

    /**
     * Updates an authentication token.
     *
     * @param accountName the account name to locate the account
     * @param authToken the replacement token
     * @param refreshToken the associated refresh token
     *
     * @return an AccountInfo
     */
    public AccountInfo updateToken(String accountName, String authToken, String refreshToken) {
        // The Account is built from name and type alone, without checking that it is registered;
        // AccountManager identifies accounts by that pair.
        Account account = new Account(accountName, "com.daldario.purecloud.android.session.account");
        accountManager.setUserData(account, "com.daldario.purecloud.android.session.refreshtoken", refreshToken);
        accountManager.setAuthToken(
                account,
                "com.daldario.purecloud.android.session.authtoken",
                authToken
        );
        // Reads every stored field back, so the result carries the tokens just written.
        return from(account);
    }

    public AccountInfo from(ApiEnvironment apiEnvironment, String authToken, String authTokenType,
                            String refreshToken, SessionResponse sessionResponse, String accountCookieMap) {
        String userEmail = sessionResponse.getUserEmail();
        String orgShortName = sessionResponse.getOrgShortName();
        Account account = null;

        // isLegacyAccount stays true unless a stored account matches, and in that case the
        // matching account is reused instead of adding a new one.
        boolean isLegacyAccount = true;
        for (Account account1 : accountManager.getAccountsByType("com.daldario.purecloud.android.session.account")) {
            String alternateUserEmail = accountManager.getUserData(account1, "email");
            String alternateOrgShortName = accountManager.getUserData(account1, "orgShortName");
            String baseUrl = accountManager.getUserData(account1, "baseUrl");

            String domain = baseUrl.substring(baseUrl.indexOf('.'));
            // All three tests must pass: the new host ends with the stored domain, and the email
            // and org short name are equal ignoring case. The first account that passes wins.
            if (apiEnvironment.getHost().toString().endsWith(domain) &&
                    userEmail.equalsIgnoreCase(alternateUserEmail) &&
                    orgShortName.equalsIgnoreCase(alternateOrgShortName)) {
                isLegacyAccount = false;
                account = account1;
                break;
            }
        }

        if (isLegacyAccount) {
            account = new Account(
                    createAccountName(userEmail, orgShortName, apiEnvironment),
                    "com.daldario.purecloud.android.session.account"
            );
            // The new account is registered with no password and no extras before tokens and user
            // data are written to it.
            accountManager.addAccountExplicitly(account, null, null);
        }

        accountManager.setAuthToken(
                account,
                "com.daldario.purecloud.android.session.authtoken",
                authToken
        );
        accountManager.setUserData(
                account,
                "com.daldario.purecloud.android.session.authtokentype",
                authTokenType
        );
        accountManager.setUserData(account, "com.daldario.purecloud.android.session.refreshtoken", refreshToken);
        accountManager.setUserData(account, "email", userEmail);
        accountManager.setUserData(account, "userId", sessionResponse.getPersonId());
        accountManager.setUserData(account, "guid", sessionResponse.getPersonGuid());
        accountManager.setUserData(account, "orgId", sessionResponse.getUserOrgId());
        accountManager.setUserData(account, "orgLongName", sessionResponse.getOrgLongName());
        accountManager.setUserData(account, "orgShortName", orgShortName);
        accountManager.setUserData(account, "accountCookieMap", accountCookieMap);

        String baseUrl = apiEnvironment.getHost().toString().replace("login", "apps");
        accountManager.setUserData(account, "baseUrl", baseUrl);
        // Stored as text because user data values are strings; from(Account) parses it back with
        // Integer.parseInt.
        accountManager.setUserData(
                account,
                "envOrdinal",
                Integer.toString(apiEnvironment.getEnvironmentOrdinal())
        );
        accountManager.setUserData(account, "label", context.getString(apiEnvironment.getLabelResId()));
        accountManager.setUserData(account, "region", apiEnvironment.getRegion());
        accountManager.setUserData(
                account,
                "regionLabel",
                context.getString(apiEnvironment.getRegionLabelResId())
        );

        return from(account);
    }

    public AccountInfo from(Account account) {
        // A missing region or region label is repaired in storage here, so later reads see the
        // repaired value even if this result is discarded.
        String region = accountManager.getUserData(account, "region");
        // When the stored region is null or empty, "Americas (US East)" is persisted and used
        // instead.
        if (Strings.isNullOrEmpty(region)) {
            accountManager.setUserData(account, "region", "Americas (US East)");
            region = "Americas (US East)";
        }
        String regionLabel = accountManager.getUserData(account, "regionLabel");
        if (Strings.isNullOrEmpty(regionLabel)) {
            // Only the three known region names get a label. Any other region leaves regionLabel
            // as it was read, null or empty, and that value is written back.
            switch (region) {
                case "Australia":
                    regionLabel = context.getString(R.string.api_environment_region_label_australia);
                    break;

                case "EU (Ireland)":
                    regionLabel = context.getString(R.string.api_environment_region_label_ireland);
                    break;

                case "Americas (US East)":
                    regionLabel = context.getString(R.string.api_environment_region_label_americas_us_east);
                    break;
            }
            accountManager.setUserData(account, "regionLabel", regionLabel);
        }
        String accountCookieMap = accountManager.getUserData(account, "accountCookieMap");

        // regionLabel is read again from storage, which now holds any value written above. A
        // missing envOrdinal makes Integer.parseInt throw NumberFormatException.
        return new AccountInfo(
                account.name,
                accountManager.getUserData(account, "orgShortName"),
                accountManager.getUserData(account, "orgLongName"),
                accountManager.getUserData(account, "email"),
                accountManager.getUserData(account, "label"),
                accountManager.getUserData(account, "regionLabel"),
                Integer.parseInt(accountManager.getUserData(account, "envOrdinal")),
                accountManager.getUserData(account, "userId"),
                accountManager.getUserData(account, "guid"),
                accountManager.getUserData(account, "com.daldario.purecloud.android.session.authtokentype"),
                accountManager.peekAuthToken(account, "com.daldario.purecloud.android.session.authtoken"),
                accountManager.getUserData(account, "baseUrl"),
                region,
                accountCookieMap,
                accountManager.getUserData(account, "com.daldario.purecloud.android.session.refreshtoken")
        );
    }
}
