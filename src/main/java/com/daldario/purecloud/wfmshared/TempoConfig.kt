package com.daldario.purecloud.wfmshared

/**
 * OAuth client the app signs in with. Placeholders: the real values are issued per deployment.
 */
object TempoConfig {
    const val OAUTH_CLIENT_ID = "YOUR_OAUTH_CLIENT_ID"
    const val OAUTH_CLIENT_SECRET = "YOUR_OAUTH_CLIENT_SECRET"
}
