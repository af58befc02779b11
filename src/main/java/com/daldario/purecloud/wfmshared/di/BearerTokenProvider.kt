package com.daldario.purecloud.wfmshared.di

import g.a.a.b.c.d_2

class BearerTokenProvider : d_2.c_2 {
    /**
     * An access token "abc" gives "Bearer abc"; a null or blank token gives null.
     */
    override fun getToken() =
        authentication?.accessToken
            .takeIf { it?.isNotBlank() == true }
            ?.let{ "Bearer $it"}
}
