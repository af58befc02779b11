package com.ralrito.purecloud.android.session.api;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Reads fields from the wrapped JSON on each call. Nothing is cached or checked at construction.
 */
public class JacksonSessionResponse implements SessionResponse {
    private final JsonNode response;

    public JacksonSessionResponse(final JsonNode response)
    {
        this.response = response;
    }

    @Override
    public String getOrgLongName() {
        // The org names and the email take one extra step before "value", unlike the plain ids.
        return response.o("res").o("org").o("general").o("name").m().o("value").h();
    }

    @Override
    public String getOrgShortName() {
        return response.o("res").o("org").o("general").o("shortName").m().o("value").h();
    }

    @Override
    public String getPersonGuid() {
        return response.o("res").o("person").o("guid").h();
    }

    @Override
    public String getPersonId() {
        return response.o("res").o("person").o("_id").h();
    }

    @Override
    public String getUserEmail() {
        // Lowercased with the default locale, so callers get one casing whatever the server sends.
        return response.o("res").o("person").o("contactInfo").o("email_main").m().o("value").h().toLowerCase();
    }

    @Override
    public String getUserOrgId() {
        return response.o("res").o("user").o("orgId").h();
    }
}
