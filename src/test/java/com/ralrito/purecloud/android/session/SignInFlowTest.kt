/*
 * Runs sign-in and sign-out through AuthControllerActivity against a StubServer shared by the
 * class, with the test acting as the browser. sessionHelper builds the helper and publishes it
 * through SessionProvider.instance, which is cleared after each test. For sign-in, installBrowser
 * registers an https activity and a Custom Tabs service, so the controller has a browser to
 * launch. The test reads the started VIEW intent, fetches the authorize URL itself and passes the
 * 302 redirect to LoginCompleteActivity. It then delivers the resulting "code-received" intent
 * back to the same controller and waits for the finished result and the stored account. Sign-out
 * starts the controller with a "logout" request and counts notifySessionEnded calls.
 */
package com.ralrito.purecloud.android.session

import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.ralrito.purecloud.android.session.activity.AuthControllerActivity
import com.ralrito.purecloud.android.session.activity.LoginCompleteActivity
import com.ralrito.purecloud.android.session.analytics.Analytics
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl
import com.ralrito.purecloud.android.session.domain.AccountInfo
import com.ralrito.purecloud.android.session.domain.ApiEnvironmentType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.StubServer
import unnamed.AccountInfoReader
import unnamed.SessionHelperConfig
import unnamed.SessionProvider
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sign-in through AuthControllerActivity against the stub server (authorize page, token exchange,
 * session), with the test playing the browser; then sign-out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignInFlowTest {

    companion object {
        private const val REDIRECT = "tempo://auth/oauth/callback"
        /**
         * Every option key inside the options bundle, and the key of the bundle itself, start with
         * this prefix.
         */
        private const val OPTION = "com.daldario.cloud.session.login."
        private var stub: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startStub() {
            stub = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            stub?.stop()
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val reader = AccountInfoReader(app, AccountManager.get(app))
    private val sessions = ArrayList<AccountInfo?>()

    private val analytics = object : Analytics {
        override fun viewLogin() {}
        override fun didLogin() {}
        override fun viewChangePassword() {}
        override fun didChangePassword() {}
        override fun viewAccountSelect() {}
    }

    private fun sessionHelper(): PureCloudSessionHelperImpl {
        val config = SessionHelperConfig(app, app.getSharedPreferences("session-test", 0), AccountManager.get(app), analytics,
            ApiEnvironmentType.Testing, "client", "secret", REDIRECT, reader)
        // The helper is published as SessionProvider.instance before being returned, so the
        // activities started afterwards work with it.
        return PureCloudSessionHelperImpl(config).also { SessionProvider.instance = it }
    }

    /** A browser that offers Custom Tabs. */
    private fun installBrowser() {
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // Registers an activity that accepts VIEW intents for https with the BROWSABLE and DEFAULT
        // categories, which is the shape of intent a browser answers.
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val tabs = ComponentName("org.example.browser", "org.example.browser.Tabs")
        pm.addServiceIfNotPresent(tabs)
        // Registers a service under the Custom Tabs service action in the same package, so the
        // browser above also appears to support Custom Tabs.
        pm.addIntentFilterForService(tabs, IntentFilter("android.support.customtabs.action.CustomTabsService"))
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!condition()) {
            // Polls for up to 15 seconds. Each round runs the main looper's pending work and then
            // sleeps 20 ms, and the test fails with "timed out" once the deadline passes.
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun forgetSessionHelper() {
        SessionProvider.instance = null
    }

    @Test
    fun signsInThroughTheBrowserStep() {
        installBrowser()
        sessionHelper()
        val options = Bundle().apply {
            putString(OPTION + "OPTION_OAUTH_CLIENT_ID", "client")
            putString(OPTION + "OPTION_OAUTH_CLIENT_SECRET", "secret")
            putString(OPTION + "OPTION_OAUTH_REDIRECT_SCHEMA", REDIRECT)
            // Supplies the region label and environment code directly, together with the client
            // credentials and the redirect.
            putBoolean(OPTION + "OPTION_AUTO_SELECT_REGION", true)
            putString(OPTION + "OPTION_ACCOUNT_REGION", "Americas (US East)")
            putInt(OPTION + "OPTION_ENVIRONMENT", ApiEnvironmentType.Testing.code)
        }
        val intent = Intent(app, AuthControllerActivity::class.java)
            .putExtra(AuthControllerActivity.REQUEST_TYPE_EXTRA, "login")
            .putExtra(OPTION + "EXTRA_OPTIONS", options)
        // setup() takes the controller through create, start and resume, which is enough for it to
        // launch the browser step.
        val controller = Robolectric.buildActivity(AuthControllerActivity::class.java, intent).setup()
        val activity = controller.get()

        // The authorize page opens in the browser.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        val browserIntent = started.firstOrNull { it.action == Intent.ACTION_VIEW }
        // If no VIEW intent was started, the assert message lists all the intents that were.
        assertTrue(started.toString(), browserIntent != null)
        val authorize = browserIntent!!.data.toString()
        assertTrue(authorize, authorize.startsWith("https://login.testing.example/authorize?client_id=client&response_type=code"))

        // The browser's part: the stub answers with the code at the redirect URI.
        val connection = URL(authorize).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        // The 302 answer carries the redirect, which holds the code.
        assertEquals(302, connection.responseCode)
        val redirect = Uri.parse(connection.getHeaderField("Location"))
        connection.disconnect()
        // The redirect must begin with REDIRECT, the URI that LoginCompleteActivity is started
        // with.
        assertTrue(redirect.toString(), redirect.toString().startsWith(REDIRECT))

        // The redirect reaches LoginCompleteActivity, which hands the code on.
        val complete = Robolectric.buildActivity(LoginCompleteActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).create().get()
        val codeReceived = shadowOf(complete).nextStartedActivity
        assertEquals("code-received", codeReceived.getStringExtra(AuthControllerActivity.REQUEST_TYPE_EXTRA))
        // Delivers the code to the existing controller instance rather than a new one, so the flow
        // continues with the state it already holds.
        controller.newIntent(codeReceived)

        // Token exchange and session: the account is stored and returned.
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // "authAccount" is the value of AccountManager.KEY_ACCOUNT_NAME, the key that holds the
        // account name in the result.
        val accountName = shadowOf(activity).resultIntent.getStringExtra("authAccount")
        val account = AccountManager.get(app).getAccountsByType(app.getString(com.daldario.purecloud.wfmandroid.R.string.daldario_cloud_account_type))
            .single { it.name == accountName }
        val info = reader.readAccountInfo(account)
        assertEquals("agent@testing.example", info.email)
        assertEquals("https://apps.testing.example", info.baseUri)
        // The stored account must hold both a non-blank access token and a non-blank refresh
        // token.
        assertTrue(!info.authToken.isNullOrBlank() && !info.refreshToken.isNullOrBlank())
    }

    @Test
    fun signsOutWithoutABrowser() {
        val helper = sessionHelper()
        var ended = 0
        // Gives the helper a result handler and a session listener. The listener ignores updates
        // and counts ended sessions, and both lambdas passed to the handler return null.
        helper.activityInstanceData = PureCloudSessionHelperImpl.ActivityInstanceDataHolder(
            unnamed.AuthResultHandler(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).get(),
                helper.accountType, reader, { null }, { null }),
            object : SessionProvider.Listener {
                override fun onSessionUpdated(accountInfo: AccountInfo) {}
                override fun notifySessionEnded() { ended++ }
            })
        // The logout URL is passed in the options. No browser is installed in this test, yet the
        // controller is still expected to finish with RESULT_OK.
        val options = Bundle().apply { putString("extra-logout-url", "https://login.testing.example/logout?client_id=client") }
        val intent = Intent(app, AuthControllerActivity::class.java)
            .putExtra(AuthControllerActivity.REQUEST_TYPE_EXTRA, "logout")
            .putExtra(OPTION + "EXTRA_OPTIONS", options)
        val activity = Robolectric.buildActivity(AuthControllerActivity::class.java, intent).setup().get()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The session-ended notice must arrive exactly once.
        assertEquals(1, ended)
    }
}
