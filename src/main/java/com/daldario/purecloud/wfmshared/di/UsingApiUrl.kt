package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.NetworkException

/**
 * Supplies a value built from the current session's API base URI. The URI is read each time the
 * returned function runs, so a later login is picked up; with no session or a blank URI it fails
 * with a network error.
 */
internal fun <T> usingApiUrl(block: (String) -> T): () -> T = {
    val apiUrl = authentication?.apiBaseUri
    val result = if (!apiUrl.isNullOrBlank()) block(apiUrl) else null
    result ?: throw NetworkException.Instance()
}
