/*
 * Implements UsersApi with two operations: fetching one user by id and searching users by
 * criteria. Each has a plain form that returns the decoded model and a Response form that returns
 * HttpResponse around that model. Package helpers such as decodeUserResponse and
 * decodeUsersSearchResponse turn response text into these models through a serializer.
 */
package com.daldario.cloud.apis

import unnamed.User
import unnamed.UserSearchResponse

public open class UsersApiImpl : UsersApi {

    public override suspend fun getUser(userId: String, embed: List<String>?, expand: List<String>?,
            state: kotlin.String?, integrationPresenceSource: kotlin.String?): User {
        TODO("Generated method body.")
    }

    /**
     * Takes the same arguments as getUser but wraps the User in HttpResponse.
     */
    public override suspend fun getUserResponse(userId: String, embed: List<String>?,
            expand: List<String>?, state: kotlin.String?, integrationPresenceSource: kotlin.String?):
                    HttpResponse<User> {
        TODO("Generated method body.")
    }

    public override suspend fun postUsersSearch(body: UserSearchCriteria, expand: List<String>?,
            integrationPresenceSource: kotlin.String?): UserSearchResponse {
        TODO("Generated method body.")
    }

    /**
     * Takes the same arguments as postUsersSearch but wraps the UserSearchResponse in
     * HttpResponse.
     */
    public override suspend fun postUsersSearchResponse(body: UserSearchCriteria, expand:
            List<String>?, integrationPresenceSource: kotlin.String?): HttpResponse<UserSearchResponse>
                    {
        TODO("Generated method body.")
    }
}
