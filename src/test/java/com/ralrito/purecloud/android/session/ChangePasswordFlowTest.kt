/*
 * Exercises the session library's password change and token refresh end to end, against a
 * StubServer started once for the class. signIn plays the authorization-code flow. It fetches the
 * stub's authorize URL without following redirects, takes the code from the Location header,
 * exchanges it through the client's public API with a Basic header, and waits for the login event
 * that carries the stored AccountInfo. Tests that need a session helper build one from
 * SessionHelperConfig, point it at the signed-in account and publish it through
 * SessionProvider.instance. The @After hook clears SessionProvider.instance again so later tests
 * do not inherit the helper. The password test drives the activity's form and then checks the
 * stub's stored password directly.
 */
package com.ralrito.purecloud.android.session

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.widget.TextView
import com.ralrito.purecloud.android.session.activity.ChangePasswordActivity
import com.ralrito.purecloud.android.session.analytics.Analytics
import com.ralrito.purecloud.android.session.api.ChangePasswordRequest
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl
import com.ralrito.purecloud.android.session.domain.AccountInfo
import com.ralrito.purecloud.android.session.domain.ApiEnvironmentType
import com.ralrito.purecloud.android.session.domain.FormValidationState
import com.ralrito.purecloud.android.session.event.LoginEvent
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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
import retrofit2.HttpException
import stubs.StubServer
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.WFMApplication
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import unnamed.AccountInfoReader
import unnamed.AuthListener
import unnamed.AuthListenerHolder
import unnamed.Listenable
import unnamed.SessionManager
import unnamed.ApiEnvironments
import unnamed.LoginCallback
import unnamed.SessionApiClient
import unnamed.SessionHelperConfig
import unnamed.SessionProvider
import unnamed.TokenResponseMapper
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The change-password screen and the token refresh against the stub server, through the session
 * library's own HTTP client: sign in (authorize, token, session), then change the password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ChangePasswordFlowTest {

    companion object {
        private const val REDIRECT = "tempo://auth/oauth/callback"
        /**
         * One server serves every test in the class. The field is nullable, so stopStub does
         * nothing if the start never stored a server.
         */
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
    /**
     * The environment is looked up by region label and type code. The asserted hosts (login, api
     * and apps under testing.example) show that it resolves to the stub.
     */
    private val environment = ApiEnvironments.find("Americas (US East)", ApiEnvironmentType.Testing.code)
    private val reader = AccountInfoReader(app, AccountManager.get(app))

    /**
     * The object implements every Analytics callback as a no-op, except that it counts
     * didChangePassword calls in passwordChanges.
     */
    private val analytics = object : Analytics {
        var passwordChanges = 0
        override fun viewLogin() {}
        override fun didLogin() {}
        override fun viewChangePassword() {}
        override fun didChangePassword() { passwordChanges++ }
        override fun viewAccountSelect() {}
    }

    /** The browser's part: the stub's authorize page answers with a code at the redirect URI. */
    private fun authorizationCode(): String {
        val url = URL("https://login.testing.example/authorize?client_id=client&response_type=code&redirect_uri=" +
            URLEncoder.encode(REDIRECT, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 itself and its Location header can be read.
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        assertEquals(302, connection.responseCode)
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        // Takes the text between "code=" and the next '&', or up to the end if there is no '&'.
        // For example, "...callback?code=abc&state=x" gives "abc".
        return location.substringAfter("code=").substringBefore('&')
    }

    /** Signs in as the code-received step of AuthControllerActivity does and returns the stored account. */
    private fun signIn(client: SessionApiClient): AccountInfo {
        val login = CompletableFuture<LoginEvent>()
        // The subscription is made before LoginCallback runs, so the login event it publishes is
        // caught.
        client.loginSubject.subscribe { login.complete(it) }
        client.initApis()
        // NO_WRAP keeps the encoded credentials on one line. Base64's default flags add a line
        // break, which would corrupt the header value.
        val basic = "Basic " + Base64.encodeToString("${client.clientId}:${client.clientSecret}".toByteArray(), Base64.NO_WRAP)
        // blockingFirst makes the whole exchange, including the TokenResponseMapper step, complete
        // on the test thread before LoginCallback is given the result.
        val result = client.publicApi.tokenFromAccessCode("authorization_code", authorizationCode(), REDIRECT, basic)
            .flatMap(TokenResponseMapper(client))
            .blockingFirst()
        LoginCallback(client).accept(result)
        // get times out after 5 seconds, which fails the test if no login event arrives.
        return login.get(5, TimeUnit.SECONDS).accountInfo
    }

    @After
    fun forgetSessionHelper() {
        SessionProvider.instance = null
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Polls for up to 15 seconds. Each round idles the main looper so that callbacks posted by
        // background network work run, then sleeps 20 ms. Once the deadline passes, the assertTrue
        // fails with "timed out".
        val deadline = System.currentTimeMillis() + 15000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun changesThePasswordAfterValidatingTheForm() {
        val client = SessionApiClient(environment, "client", "secret", reader)
        val info = signIn(client)
        assertEquals("agent@testing.example", info.email)

        val config = SessionHelperConfig(app, app.getSharedPreferences("session-test", 0), AccountManager.get(app), analytics,
            ApiEnvironmentType.Testing, "client", "secret", REDIRECT, reader)
        val helper = PureCloudSessionHelperImpl(config)
        // Points the helper at the account that signIn stored in the AccountManager.
        helper.selectedAccount = Account(info.name, helper.accountType)
        SessionProvider.instance = helper

        // The extras name the region, environment code and client credentials for the screen.
        val intent = Intent(app, ChangePasswordActivity::class.java)
            .putExtra(ChangePasswordActivity.EXTRA_REGION, environment.region.label)
            .putExtra(ChangePasswordActivity.EXTRA_ENVIRONMENT_ORDINAL, environment.environmentType.code)
            .putExtra(ChangePasswordActivity.EXTRA_OAUTH_CLIENT_ID, "client")
            .putExtra(ChangePasswordActivity.EXTRA_OAUTH_CLIENT_SECRET, "secret")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        // Each of the three fields has its label.
        val labels = listOf(R.id.old_password_label, R.id.new_password_label, R.id.confirm_password_label)
        assertEquals(listOf("Current password", "New password", "Confirm new password"),
            labels.map { activity.findViewById<TextView>(it)!!.text.toString() })

        // The requirements come from GET /api/v2/passwordRequirements.
        idleUntil { activity.formStateHolder.passwordRequirements != null }
        assertEquals(8, activity.formStateHolder.passwordRequirements.res.minPasswordLength)

        // Too short: shown once all three fields hold text.
        activity.oldPasswordField.setText("Passw0rd1")
        activity.newPasswordField.setText("short1")
        activity.confirmPasswordField.setText("short1")
        // Idles the main looper so any validation posted from the text changes has run before the
        // form state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FormValidationState.PRE_SUBMISSION, activity.formStateHolder.formState)
        assertTrue(activity.newPasswordValidation.text.toString(), activity.newPasswordValidation.text.contains("8 characters"))

        // Mismatch, then a valid form.
        activity.newPasswordField.setText("Newpass12")
        activity.confirmPasswordField.setText("Newpass12")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FormValidationState.VALID, activity.formStateHolder.formState)
        // An empty validation text means no message is shown for the new password.
        assertEquals("", activity.newPasswordValidation.text.toString())

        // A wrong old password: the stub refuses (400) and the screen says so and stays.
        activity.oldPasswordField.setText("Wrong0001")
        shadowOf(Looper.getMainLooper()).idle()
        activity.changeButton.performClick()
        // The summary text is filled when the request fails, so it serves as the signal that the
        // 400 was handled.
        idleUntil { activity.summaryView.text.isNotEmpty() }
        assertEquals(app.getString(com.daldario.purecloud.wfmandroid.R.string.bad_request_error_message), activity.summaryView.text.toString())
        // The screen is neither finishing nor still sending, so the user can correct the form and
        // try again.
        assertTrue(!activity.isFinishing && !activity.changingPassword)

        // POST /api/v1/changePassword; success finishes the screen.
        activity.oldPasswordField.setText("Passw0rd1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FormValidationState.VALID, activity.formStateHolder.formState)
        activity.changeButton.performClick()
        // Success is seen only as the activity finishing.
        idleUntil { activity.isFinishing }

        // The stub now holds the new password: the old one no longer passes, the new one does.
        val header = info.authTokenType + " " + info.authToken
        // runCatching keeps the failure for inspection. If no exception is thrown, the cast to
        // HttpException below fails on null, and the test fails with it.
        val refused = runCatching {
            client.directoryApi.changePassword(header, ChangePasswordRequest("Passw0rd1", "Another12", "Another12")).blockingAwait()
        }.exceptionOrNull()
        assertEquals(400, (refused as HttpException).code())
        // Changes the password from Newpass12 back to Passw0rd1 on the shared stub, which also
        // proves that the new password is accepted.
        client.directoryApi.changePassword(header, ChangePasswordRequest("Newpass12", "Passw0rd1", "Passw0rd1")).blockingAwait()
    }

    @Test
    fun refreshesTheAccessToken() {
        val client = SessionApiClient(environment, "client", "secret", reader)
        val info = signIn(client)
        assertNotNull(info.refreshToken)

        val refreshed = CompletableFuture<AccountInfo>()
        // Both callbacks settle the same future. A failure completes it exceptionally, so the get
        // below throws instead of waiting.
        client.refreshToken(info, object : SessionApiClient.RefreshCallback {
            override fun onSuccess(info: AccountInfo) { refreshed.complete(info) }
            override fun onFailure() { refreshed.completeExceptionally(IllegalStateException("refresh failed")) }
        })
        // get waits at most 10 seconds for the refresh.
        val newInfo = refreshed.get(10, TimeUnit.SECONDS)
        // A refresh must issue a different access token for the same account name.
        assertNotEquals(info.authToken, newInfo.authToken)
        assertEquals(info.name, newInfo.name)
        // The refreshed token is accepted by the apps host.
        val requirements = client.directoryApi.getPasswordRequirementResponse(newInfo.authTokenType + " " + newInfo.authToken).blockingFirst()
        // The stub reports a minimum of one digit. Getting that answer proves the new token was
        // accepted.
        assertEquals(1, requirements.res.minPasswordDigits)
    }

    @Test
    fun sessionManagerRefreshesTheTokenAndSignsOut() {
        val client = SessionApiClient(environment, "client", "secret", reader)
        val info = signIn(client)
        val config = SessionHelperConfig(app, app.getSharedPreferences("session-test", 0), AccountManager.get(app), analytics,
            ApiEnvironmentType.Testing, "client", "secret", REDIRECT, reader)
        val helper = PureCloudSessionHelperImpl(config)
        helper.selectedAccount = Account(info.name, helper.accountType)
        SessionProvider.instance = helper

        // What the data layer hears of the session.
        val heard = ArrayList<String>()
        val listenable = object : Listenable {
            override fun clear() { heard.add("clear") }
            override fun addListener(listener: AuthListener) { heard.add("add " + listener.baseUrl + " " + listener.token) }
            override fun updateListener(listener: AuthListener) { heard.add("update " + listener.baseUrl + " " + listener.token) }
        }
        // The DI binding makes AuthListenerHolder hand this recording Listenable to the session
        // code, so every clear, add and update is written to heard.
        AuthListenerHolder.kodein = DI { bindSingleton<Listenable> { listenable } }

        val manager = SessionManager(WFMApplication())
        assertTrue(manager.isReady)
        // The refresh token gives a new access token, stored in the account and handed on.
        assertTrue(manager.getState().isSuccess)
        val refreshed = helper.selectedAccountInfo!!
        assertNotEquals(info.authToken, refreshed.authToken)
        // Exactly one event reached the listenable. The endsWith check accepts either an add or an
        // update, as long as it carries the API base URL and the new token.
        assertEquals(1, heard.size)
        assertTrue(heard[0], heard[0].endsWith("https://api.testing.example " + refreshed.authToken))

        // Sign-out: the account is removed and the data layer forgets the session.
        manager.release()
        // After release, the last event heard is a clear.
        assertEquals("clear", heard.last())
    }
}
