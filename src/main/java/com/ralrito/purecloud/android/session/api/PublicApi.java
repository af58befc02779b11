/*
 * Retrofit interface for the OAuth token endpoint. Both methods POST form-encoded fields to the
 * same path, and the caller passes the grant_type value and the Authorization header.
 */
package com.ralrito.purecloud.android.session.api;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PublicApi {

    @POST("/oauth/token")
    @FormUrlEncoded
    Observable<CodeGrantResponse> tokenFromAccessCode(@Field("grant_type") String grantType,
                                                        @Field("code") String accessCode,
                                                        @Field("redirect_uri") String uri,
                                                        @Header("Authorization") String authorization);

    /**
     * The refresh call sends refresh_token instead of code and redirect_uri.
     */
    @POST("/oauth/token")
    @FormUrlEncoded
    Observable<CodeGrantResponse> tokenFromRefreshToken(@Field("grant_type")String grantType,
                                                          @Field("refresh_token")String refreshToken,
                                                          @Header("Authorization")String authorization);

}
