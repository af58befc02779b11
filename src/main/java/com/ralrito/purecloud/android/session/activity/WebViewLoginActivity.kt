package com.ralrito.purecloud.android.session.activity

/**
 * OAuth client id
 */
const val OAUTH_CLIENT_ID = "YOUR_OAUTH_CLIENT_ID"
