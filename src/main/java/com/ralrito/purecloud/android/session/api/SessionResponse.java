package com.ralrito.purecloud.android.session.api;

/**
 * Organisation and person details of the signed-in user, from GET /api/v2/session.
 */
public interface SessionResponse {
    String getOrgLongName();

    String getOrgShortName();

    String getPersonGuid();

    String getPersonId();

    String getUserEmail();

    String getUserOrgId();
}
