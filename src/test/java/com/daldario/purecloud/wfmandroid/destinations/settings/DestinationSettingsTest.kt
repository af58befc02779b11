/*
 * Builds a SettingsViewModel from plain lambdas and a toggle map, binds it into
 * AuthListenerHolder.kodein together with stubs (screen callbacks, a signed-in state and a
 * function that records removed registrations), then adds DestinationSettings to a themed
 * AppCompatActivity. Each call to open replaces the container, the activity and the fragment, so
 * one test can compare two configurations. The sign-out test first stores a user with a push
 * token, then attaches a NavHostController whose navigator creates no screens, and polls until
 * navigation reaches the initialize destination.
 */
package com.daldario.purecloud.wfmandroid.destinations.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.robolectric.fakes.RoboMenuItem
import unnamed.AuthListener
import unnamed.LoggedInUser
import unnamed.LoggedInUserCoroutineScope
import unnamed.PushToken
import unnamed.SessionHandle
import unnamed.UserId
import co.touchlab.kermit.Logger
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.FeatureToggle
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.tempo.presentation.features.settings.SettingsViewModel
import com.daldario.tempo.util.coroutines.WMutableSharedFlow
import com.daldario.tempo.util.coroutines.WMutableStateFlow
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AgentSurveyUsage
import unnamed.AuthListenerHolder
import unnamed.DateTimeSource
import unnamed.ISettingsViewModel
import unnamed.LoggedInUserContainer
import unnamed.LoggedInUserHelper
import unnamed.LoginStateHolder
import unnamed.NotificationRegistrar
import unnamed.PreReleaseStatus
import unnamed.PresenterScope
import unnamed.ScreenCallbacks
import unnamed.TriggerShowAgentSurveyDelegate
import unnamed.UrlHandler

/**
 * The settings tab shows the version; a long press on it opens the test menu in a pre-release build only;
 * the FAQ button opens the address its toggle picks; the survey entry follows its toggle; signing out from
 * the toolbar menu removes the push registration, clears the session and returns to sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DestinationSettingsTest {
    /**
     * Robolectric's application. It is bound as the Context, and its shadow shows the activities
     * that were started.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Holds the signed-in user container: the sign-out test sets it by calling users(...), and
     * NotificationRegistrar reads it through getUserContainer.
     */
    private val users = LoggedInUserHelper()
    /**
     * Every string handed to removeRegistration, in call order. Sign-out must leave exactly
     * ["token-1"] here.
     */
    private val removedTokens = mutableListOf<String>()
    private val screen = ScreenStub()
    /**
     * Set by open; the tests that use activity or fragment must call open first.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: DestinationSettings

    private fun open(preRelease: Boolean, newFaq: Boolean = true, survey: Boolean = false): View {
        // A toggle that is missing from this map reads as false, through the ?: false in the
        // lambda below.
        val toggles = mapOf(FeatureToggle.TempoNewFaqUrl to newFaq, FeatureToggle.AgentSurvey to survey)
        // The first lambda answers each feature-toggle query from the map.
        // PreReleaseStatus(preRelease) decides whether the version label's long press may show the
        // test menu.
        val viewModel = SettingsViewModel(
            { Result.success(toggles[it] ?: false) },
            TriggerShowAgentSurveyDelegate({ Result.success(AgentSurveyUsage(null, null)) }, { Result.success(Unit) },
                kotlinx.datetime.Clock.System),
            emptyList(), { Result.success(Unit) }, { }, { Result.success(Unit) }, PreReleaseStatus(preRelease),
        )
        // Kodein hands this one function to every suspending (X) -> Result<Y> the screens ask for (the channel
        // upkeep asks one too): only a push token is a registration to remove.
        val removeRegistration: suspend (Any) -> Result<Unit> = {
            if (it is String) Result.success(Unit).also { _ -> removedTokens += it } else Result.failure(IllegalArgumentException())
        }
        // Replaced on every call to open, so a second open in the same test runs against that
        // call's toggles only.
        AuthListenerHolder.kodein = DI {
            bind<suspend (String) -> Result<Unit>>() with instance<suspend (String) -> Result<Unit>>(removeRegistration)
            bind<Context>() with instance(app)
            bind<ISettingsViewModel>() with instance(viewModel)
            bind<ScreenCallbacks>() with instance(screen)
            bind<LoginStateHolder>() with instance(SignedIn())
            // lazyDi resolves against whatever container AuthListenerHolder holds when the
            // registrar uses it, which is the one bound here.
            bind<NotificationRegistrar>() with instance(
                NotificationRegistrar(AuthListenerHolder.lazyDi(), { users.getUserContainer() }, users, { }, { null },
                    Logger.withTag("settings"), DateTimeSource.System)
            )
            bind<PresenterScope>() with instance(PresenterScope())
            bind<FirebaseAnalytics>() with instance(FirebaseAnalytics.getInstance(app))
            bind<UrlHandler>() with instance(UrlHandler(app))
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity, so the fragment's views inflate
        // against AppTheme's attributes.
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        fragment = DestinationSettings()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the main-looper work left by the commit, such as applying the toggle results,
        // before any visibility is asserted.
        shadowOf(Looper.getMainLooper()).idle()
        // The content view holds the fragment's views, so every view() lookup searches only this
        // screen.
        return activity.findViewById<View>(android.R.id.content)!!
    }

    @Test
    fun longPressOnTheVersionTogglesTheTestMenuInPreReleaseOnly() {
        val settings = open(preRelease = true)
        val version = settings.view(R.id.versionNumber)
        val testMenu = settings.view(R.id.testOnlyButtons)
        assertEquals("2025.03.9193", (version as android.widget.TextView).text.toString())
        assertEquals(View.GONE, testMenu.visibility)
        // Each long press flips the test menu: the first one shows it, the second hides it again.
        version.performLongClick()
        assertEquals(View.VISIBLE, testMenu.visibility)
        version.performLongClick()
        assertEquals(View.GONE, testMenu.visibility)

        val release = open(preRelease = false)
        // In a release build the long press changes nothing, and the menu stays GONE.
        release.view(R.id.versionNumber).performLongClick()
        assertEquals(View.GONE, release.view(R.id.testOnlyButtons).visibility)
    }

    @Test
    fun faqOpensTheAddressItsTogglePicksAndTheSurveyEntryFollowsItsToggle() {
        // newFaq = false picks the legacy FAQ address, and survey = true shows the survey entry.
        val settings = open(preRelease = false, newFaq = false, survey = true)
        assertEquals(View.VISIBLE, settings.view(R.id.agentSurveyButton).visibility)
        settings.view(R.id.faqButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records started intents rather than opening them, so the FAQ tap leaves a
        // VIEW intent carrying the address.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://faq-legacy.example/?p=227403", opened.dataString)

        // newFaq keeps its default here; only the survey toggle matters for this assertion.
        val hidden = open(preRelease = false, survey = false)
        assertEquals(View.GONE, hidden.view(R.id.agentSurveyButton).visibility)
    }

    /**
     * Fails with a NullPointerException when the id is not found, which stops the test at the
     * missing view.
     */
    private fun View.view(id: Int): View = findViewById<View>(id)!!

    @Test
    fun signOutFromTheMenuRemovesThePushRegistrationClearsTheSessionAndReturnsToSignIn() {
        // SupervisorJob keeps the scope alive if one of its child jobs fails.
        val scope = CoroutineScope(SupervisorJob())
        val user = LoggedInUser(UserId("user-1"), "Pat", true, true, true, true, true, false, false)
        // Stores the signed-in user container. Its push token "token-1" is the registration that
        // sign-out must remove.
        users(LoggedInUserContainer(SessionHandle(AuthListener("https://api.testing.example", "t"), scope), user,
            LoggedInUserCoroutineScope(scope)).apply { userStore.pushToken = PushToken("token-1") })
        open(preRelease = false)
        // Only ScreenNavigator is registered, under the "fragment" name, so the graph's fragment
        // destinations resolve without any fragment being created. Navigating to settings makes it
        // the starting point.
        val navigation = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ScreenNavigator())
            setGraph(R.navigation.root_navigation)
            navigate(R.id.fragment_destination_settings)
        }
        // Attaches the controller to the fragment's view, so any nav-controller lookup from that
        // view finds this one.
        Navigation.setViewNavController(fragment.requireView(), navigation)

        // Delivers the logout item straight to the activity, the same path a tap on the toolbar's
        // options menu takes.
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.toolbar_action_logout))
        // Sign-out may finish on other threads, so the loop polls for up to five seconds. Each 20
        // ms pass idles the main looper to run the work posted to it, and the loop stops as soon
        // as the initialize destination is current.
        val deadline = System.currentTimeMillis() + 5_000
        while (navigation.currentDestination?.id != R.id.fragment_destination_initialize && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("token-1"), removedTokens)
        // Sign-out must release the screen callbacks exactly once.
        assertEquals(1, screen.released)
        assertEquals(R.id.fragment_destination_initialize, navigation.currentDestination?.id)
    }

    /** Records the screens navigated to without making them. */
    @Navigator.Name("fragment")
    private class ScreenNavigator : Navigator<NavDestination>() {
        /**
         * A plain NavDestination for each node of the graph; nothing is inflated.
         */
        override fun createDestination() = NavDestination(this)
    }

    private class ScreenStub : ScreenCallbacks {
        /**
         * Counts calls to release(); every other callback is a no-op, and isReady reports true.
         */
        var released = 0
        override fun attachActivity(mainActivity: com.daldario.purecloud.wfmandroid.MainActivity) {}
        override fun bindDestination(destinationInitialize: com.daldario.purecloud.wfmandroid.destinations.initialize.DestinationInitialize) {}
        override fun getState(): Any? = null
        override fun isReady() = true
        override fun release() { released++ }
        override fun start() {}
        override fun stop() {}
        override fun unbindDestination(destinationInitialize: com.daldario.purecloud.wfmandroid.destinations.initialize.DestinationInitialize) {}
    }

    /**
     * Reports a signed-in user: isLoggedIn holds true, the other state flows hold null, and the
     * event flows are empty.
     */
    private class SignedIn : LoginStateHolder {
        override var lowerEnvironmentSelectionPermission = LowerEnvironmentSelectionPermission.DenyLowerEnvironmentSelection
        override val isLoggedIn = WMutableStateFlow<Boolean?>(MutableStateFlow(true))
        override val loginResult = WMutableStateFlow<LoginStateHolder.LoginResult?>(MutableStateFlow(null))
        override val isLoading = WMutableStateFlow<LoggedInUserContainer?>(MutableStateFlow(null))
        override val events = WMutableSharedFlow<Unit>(MutableSharedFlow())
        override val isRefreshing = WMutableStateFlow<Unit?>(MutableStateFlow(null))
        override val navigationEvents = WMutableSharedFlow<Unit>(MutableSharedFlow())
    }
}
