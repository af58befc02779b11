/*
 * Immutable, serializable holder for one signed-in account: name, email, type, tokens, base URI,
 * region and the time before which the access token should not be refreshed.
 */
package com.ralrito.purecloud.android.session.domain;

import java.io.Serializable;

import org.joda.time.DateTime;

public class AccountInfo implements Serializable {

    public final String name;
    public final String email;
    public final int accountType;
    public final String authTokenType;
    public final String authToken;
    public final String baseUri;
    public final String environmentRegion;
    public final String refreshToken;
    /**
     * All fields are public and final, so instances cannot change after construction. A
     * non-serializable value here would break serialization.
     */
    public final DateTime accessTokenMinimumRefreshTime;

    /**
     * Several adjacent parameters are Strings, so take care when passing them by position.
     */
    public AccountInfo(final String name, final String email, final int accountType, final String authTokenType,
                       final String authToken, final String baseUri, final String environmentRegion, final String refreshToken,
                       final DateTime accessTokenMinimumRefreshTime) {
        this.name = name;
        this.email = email;
        this.accountType = accountType;
        this.authTokenType = authTokenType;
        this.authToken = authToken;
        this.baseUri = baseUri;
        this.environmentRegion = environmentRegion;
        this.refreshToken = refreshToken;
        this.accessTokenMinimumRefreshTime = accessTokenMinimumRefreshTime;
    }

    public String getBaseUri() {
        return baseUri;
    }
}
