package com.daldario.purecloud.wfmshared

/**
 * The signed-in session the API clients use: where the API is, the bearer token, and the user
 * agent to send.
 */
data class AuthenticationData(
    val apiBaseUri: String,
    val accessToken: String,
    val userAgent: String
)

/**
 * Told when a session starts or ends.
 */
interface AuthenticationListener {
    fun loggedIn(authenticationData: AuthenticationData)
    fun loggedOut()
}
