/*
 * Turns the current authentication access token into a header value: "abc" gives "Bearer abc",
 * while a null, empty or blank token gives null.
 */
package com.daldario.purecloud.wfmshared.di

import dev.icerock.moko.network.plugins.TokenPlugin

class BearerTokenProvider : TokenPlugin.TokenProvider {
    override fun getToken() =
        authentication?.accessToken
            .takeIf { it?.isNotBlank() == true }
            ?.let{ "Bearer $it"}
}
