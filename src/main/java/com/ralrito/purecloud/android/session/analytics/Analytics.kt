package com.ralrito.purecloud.android.session.analytics

/**
 * Login-flow tracking hooks; AuthHelper.NoOpAnalytics implements each one as empty so nothing is
 * recorded.
 */
interface Analytics {
    /**
     * Call when the user views the login page.
     */
    fun viewLogin()

    /**
     * Call when the user has logged in but before the redirect
     */
    fun didLogin()

    /**
     * Call when the user views the change password view.
     */
    fun viewChangePassword()

    /**
     * Call when the user has logged has completed the change password view
     */
    fun didChangePassword()

    /**
     * Call when the user views the account select view.
     */
    fun viewAccountSelect()
}
