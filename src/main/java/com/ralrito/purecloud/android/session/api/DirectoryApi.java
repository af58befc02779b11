package com.ralrito.purecloud.android.session.api;

import com.fasterxml.jackson.databind.JsonNode;

import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Every call takes the Authorization header value from its caller.
 */
public interface DirectoryApi {

    @GET("/api/v2/session")
    Observable<JsonNode> getSession(@Header("Authorization")String auth);

    @GET("/api/v2/passwordRequirements")
    Observable<PasswordRequirementResponse> getPasswordRequirementResponse(@Header("Authorization")String auth);

    /**
     * Unlike the two reads, this uses the v1 path and returns a Completable, not an
     * Observable.
     */
    @POST("/api/v1/changePassword")
    Completable changePassword(@Header("Authorization")String auth, @Body ChangePasswordRequest request);

}
