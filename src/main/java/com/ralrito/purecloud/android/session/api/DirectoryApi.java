package com.ralrito.purecloud.android.session.api;

import com.fasterxml.jackson.databind.JsonNode;

import unnamed.Body;
import unnamed.Header;
import unnamed.POST;
import unnamed.GET;
import unnamed.RxObservable;
import unnamed.SafeInvocable;

/**
 * Every call takes the Authorization header value from its caller.
 */
public interface DirectoryApi {

    @GET("/api/v2/session")
    RxObservable<JsonNode> getSession(@Header("Authorization")String auth);

    @GET("/api/v2/passwordRequirements")
    RxObservable<PasswordRequirementResponse> getPasswordRequirementResponse(@Header("Authorization")String auth);

    /**
     * Unlike the two reads, this uses the v1 path and returns a SafeInvocable, not an
     * RxObservable.
     */
    @POST("/api/v1/changePassword")
    SafeInvocable changePassword(@Header("Authorization")String auth, @Body ChangePasswordRequest request);

}
