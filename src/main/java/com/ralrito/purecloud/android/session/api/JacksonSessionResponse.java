/*
 * Reads session fields from a Jackson JSON tree through chained path calls, taking the first array
 * element where the value is a list.
 */
package com.ralrito.purecloud.android.session.api;

import com.fasterxml.jackson.databind.JsonNode;

public class JacksonSessionResponse implements SessionResponse {
    private final JsonNode response;

    public JacksonSessionResponse(final JsonNode response)
    {
        this.response = response;
    }

    @Override
    public String getOrgLongName() {
        // path never returns null, so a missing node anywhere in the chain gives Jackson's missing
        // node, whose asText is an empty string rather than an exception.
        return response.path("res").path("org").path("general").path("name").path(0).path("value").asText();
    }

    @Override
    public String getOrgShortName() {
        return response.path("res").path("org").path("general").path("shortName").path(0).path("value").asText();
    }

    @Override
    public String getPersonGuid() {
        return response.path("res").path("person").path("guid").asText();
    }

    @Override
    public String getPersonId() {
        return response.path("res").path("person").path("_id").asText();
    }

    @Override
    public String getUserEmail() {
        // toLowerCase uses the default locale.
        return response.path("res").path("person").path("contactInfo").path("email_main").path(0).path("value").asText().toLowerCase();
    }

    @Override
    public String getUserOrgId() {
        return response.path("res").path("user").path("orgId").asText();
    }
}
