package com.ralrito.purecloud.android.session.util;

import com.ralrito.purecloud.android.session.domain.AccountInfo;

import java.util.Locale;

public class PlatformApiUtils {
    /**
     * Build the platform api base path from the account's base uri
     *
     * @param accountInfo Account whose base uri is used.
     * @return platform api base path
     */
    public static String buildBasePath(AccountInfo accountInfo) {
        return String.format("https://api.%1$s", accountInfo.getBaseUri().substring(accountInfo.getBaseUri().indexOf('.') + 1));
    }

    /**
     * Constructs the user agent string
     *
     * @param appName     Application name.
     * @param debugBuild  True if this is a debug build, false otherwise.
     * @param appVersion  Application version.
     * @param buildNumber Application build number.
     * @return User-Agent
     */
    public static String buildUserAgent(String appName, boolean debugBuild, String appVersion, int buildNumber) {
        String build = (debugBuild) ? "debug" : "release";
        // Locale.US keeps the build number in ASCII digits on any device. ("App", false, "1.2",
        // 34) gives "App-release/1.2-34".
        return String.format(Locale.US, "%1$s-%2$s/%3$s-%4$d", appName, build, appVersion, buildNumber);
    }
}
