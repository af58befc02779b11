package com.ralrito.purecloud.android.session.domain;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Immutable value holder. All fields are final and public, and the class is Serializable.
 */
public class AccountInfo implements Serializable {

    public final int accountType;
    public final String accountId;
    public final String displayName;
    public final String email;
    public final String region;
    public final String orgName;
    public final String orgShortName;
    public final String personGuid;

    /**
     * Adjacent String parameters follow a different order than the fields, so take care when
     * passing them by position.
     */
    public AccountInfo(final String accountId, final String displayName, final int accountType, final String orgName,
                       final String orgShortName, final String email, final String region, final String personGuid,
                       final DateTime lastLoginTime) {
        this.accountId = accountId;
        this.displayName = displayName;
        this.accountType = accountType;
        this.orgName = orgName;
        this.orgShortName = orgShortName;
        this.email = email;
        this.region = region;
        this.personGuid = personGuid;
    }
}
