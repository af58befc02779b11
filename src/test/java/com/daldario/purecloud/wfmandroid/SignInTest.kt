package com.daldario.purecloud.wfmandroid

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import unnamed.LoginStateHolder
import unnamed.SessionProvider

/**
 * Signing in through the session library against the stub server: the browser step answers with a code, the
 * app exchanges it for tokens at the login host and loads the user. (Conscrypt's TLS client hangs against the
 * JDK's HTTPS server here; the JDK's own client is used.)
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignInTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun aRefusedCodeLeavesTheUserOnTheSignInScreen() {
        val driver = SignInDriver()
        driver.allowLowerEnvironments()
        driver.installBrowser()
        driver.startApp()

        driver.signIn(code = { "$it-changed" })

        val dialog = checkNotNull(driver.loginError) { "no error was shown" }
        val message = (dialog.dialog as androidx.appcompat.app.AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_generic), message.toString())
        assertEquals(R.id.fragment_destination_initialize, driver.currentDestination())
        assertEquals(null, SessionProvider.get()?.selectedAccountInfo)
        val loginState = (RuntimeEnvironment.getApplication() as WFMApplication).di.direct.instance<LoginStateHolder>()
        assertNotEquals(true, loginState.isLoggedIn.value)
    }
}
