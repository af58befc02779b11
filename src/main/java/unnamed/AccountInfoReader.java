/*
 * Reads session values stored as user data on an Android account into an AccountInfo, and writes
 * refreshed tokens back. readAccountInfo takes the region, environment ordinal, token type, base
 * URL, refresh token and minimum refresh time from the AccountManager, plus the cached auth token.
 * updateToken saves a CodeGrantResponse onto the same account and then calls readAccountInfo to
 * return the new state.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.daldario.purecloud.wfmandroid.R;
import com.ralrito.purecloud.android.session.api.CodeGrantResponse;

import com.ralrito.purecloud.android.session.domain.AccountInfo;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public final class AccountInfoReader {
    public final ArrayList userDataKeys = new ArrayList(Arrays.asList("com.daldario.purecloud.android.session.accesstokenminimumrefreshtime", "email", "region", "com.daldario.purecloud.android.session.authtokentype", "baseUrl", "label", "envOrdinal", "guid", "orgId", "orgLongName", "orgShortName", "com.daldario.purecloud.android.session.browsercomponentname", "com.daldario.purecloud.android.session.browsercomponentpackage", "com.daldario.purecloud.android.session.refreshtoken", "userId"));
    public final DateTimeFormatter dateParser = ISODateTimeFormat.dateTime();
    public final Application application;
    public final AccountManager accountManager;

    public AccountInfoReader(Application application, AccountManager accountManager) {
        this.application = application;
        this.accountManager = accountManager;
    }

    // Now plus the larger of half the given seconds and one day in seconds.
    public static DateTime timeAgo(int i) {
        DateTime time = new DateTime();
        // Half of i is truncated to an int and compared with 86400; an expiry of 3600 gives max
        // 86400, so the result is one day ahead, while 200000 gives 100000 seconds ahead.
        int max = Math.max((int) (i * 0.5d), Days.ONE.toStandardSeconds().getSeconds());
        return time.plusSeconds(max);
    }

    public final AccountInfo readAccountInfo(Account account) {
        AccountManager accountManager = this.accountManager;
        String userData = accountManager.getUserData(account, "region");
        // Returns null for an account with a null or empty ordinal; this runs before the region
        // default, so such an account is left unchanged.
        if (TextUtils.isEmpty(accountManager.getUserData(account, "envOrdinal"))) {
            Log.w(AccountInfoReader.class.getSimpleName(), "Empty ordinal string, bailing");
            return null;
        }
        // A missing region is filled with the default and written back, so later reads find it
        // stored.
        if (TextUtils.isEmpty(userData)) {
            userData = "Americas (US East)";
            accountManager.setUserData(account, "region", "Americas (US East)");
        }
        String userData2 = accountManager.getUserData(account, "com.daldario.purecloud.android.session.accesstokenminimumrefreshtime");
        // With no stored refresh time, the current time is used.
        DateTime parse = userData2 != null ? this.dateParser.parseDateTime(userData2) : new DateTime();
        String str = account.name;
        accountManager.getUserData(account, "orgShortName");
        accountManager.getUserData(account, "orgLongName");
        String userData5 = accountManager.getUserData(account, "email");
        accountManager.getUserData(account, "label");
        // The check above rules out empty text, but a value that is not a decimal int throws
        // NumberFormatException here.
        int parseInt = Integer.parseInt(accountManager.getUserData(account, "envOrdinal"));
        accountManager.getUserData(account, "userId");
        accountManager.getUserData(account, "guid");
        String userData9 = accountManager.getUserData(account, "com.daldario.purecloud.android.session.authtokentype");
        // Only the cached token is read, so this is null when none is cached.
        String authToken = accountManager.peekAuthToken(account, "com.daldario.purecloud.android.session.authtoken");
        return new AccountInfo(str, userData5, parseInt, userData9, authToken, accountManager.getUserData(account, "baseUrl"), userData, accountManager.getUserData(account, "com.daldario.purecloud.android.session.refreshtoken"), parse);
    }

    /**
     * Stores refreshed tokens in the account the info was read from and reads it again. Returns null
     * when that account no longer exists.
     */
    public final AccountInfo updateToken(AccountInfo info, CodeGrantResponse response) {
        Account account = new Account(info.name, application.getString(R.string.daldario_cloud_account_type));
        // Account equality compares name and type, so this returns null if no account with that
        // name and type exists any more.
        if (!Arrays.asList(accountManager.getAccountsByType(account.type)).contains(account)) {
            return null;
        }
        accountManager.setAuthToken(account, "com.daldario.purecloud.android.session.authtoken", response.getAccessToken());
        accountManager.setUserData(account, "com.daldario.purecloud.android.session.authtokentype", response.getTokenType());
        accountManager.setUserData(account, "com.daldario.purecloud.android.session.refreshtoken", response.getRefreshToken());
        // Stored as ISO text of now plus the larger of half the expiry and one day, in the format
        // readAccountInfo parses.
        accountManager.setUserData(account, "com.daldario.purecloud.android.session.accesstokenminimumrefreshtime", dateParser.print(timeAgo(response.getExpiresIn())));
        return readAccountInfo(account);
    }
}
