/*
 * Returns the authentication user agent, or null when it is missing or blank.
 */
package com.daldario.purecloud.wfmshared.di

internal object UserAgentProvider : kotlin.Function0<String?> {
    override operator fun invoke(): String? {
        return authentication?.userAgent.takeIf { it?.isNotBlank() == true }
    }
}
