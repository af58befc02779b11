package com.daldario.purecloud.wfmandroid

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.ralrito.purecloud.android.session.activity.AuthControllerActivity
import com.ralrito.purecloud.android.session.activity.LoginCompleteActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/**
 * Plays the user's and the browser's part in signing in, as the tests and the start command need it: allows the
 * lower environments (the app's hidden setting), starts the app, taps sign in, picks the testing environment,
 * opens the stub's authorize page and hands its redirect back to the app.
 */
class SignInDriver {
    lateinit var main: ActivityController<MainActivity>
    private val app = RuntimeEnvironment.getApplication()

    /** The setting that offers the lower environments (the testing one is the stub's) in the region picker. */
    fun allowLowerEnvironments() {
        app.getSharedPreferences("wfm_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("com.daldario.genesyscloud.wfm.accessLowerEnvironments", true).commit()
    }

    /** A browser with Custom Tabs, as a device has one. */
    fun installBrowser() {
        val pm = shadowOf(app.packageManager)
        val activity = ComponentName(BROWSER, "$BROWSER.BrowserActivity")
        pm.addActivityIfNotPresent(activity)
        pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val service = ComponentName(BROWSER, "$BROWSER.CustomTabsService")
        pm.addServiceIfNotPresent(service)
        pm.addIntentFilterForService(service, IntentFilter("android.support.customtabs.action.CustomTabsService"))
    }

    fun startApp(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return main.get()
    }

    /** Where most jobs begin: the app started and the stub's agent (or [user]) signed in, on the schedule screen. */
    fun signInToSchedule(user: String? = null): MainActivity {
        allowLowerEnvironments()
        installBrowser()
        val activity = startApp()
        signIn(user)
        waitFor { currentDestination() == R.id.fragment_destination_schedule_v2 }
        return activity
    }

    fun currentDestination(): Int? =
        Navigation.findNavController(main.get(), R.id.nav_host_fragment).currentDestination?.id

    /**
     * Taps sign in and follows the flow through the session library's activities and the browser back to the app,
     * which gets the session library's result. [code] may change the code the browser hands back.
     */
    fun signIn(user: String? = null, code: (String) -> String = { it }) {
        main.get().findViewById<View>(R.id.loginButton)!!.performClick()
        idle()
        // The session library's activity comes to the front: the app's activity pauses.
        main.pause()
        val forResult = checkNotNull(shadowOf(main.get()).nextStartedActivityForResult) { "sign-in was not started" }
        val controllerIntent = forResult.intent
        val controller = Robolectric.buildActivity(AuthControllerActivity::class.java, controllerIntent).setup()
        idle()
        val browserIntent = followToBrowser(controller.get())
        val answer = authorize(browserIntent.data!!, user)
        val redirect = answer.buildUpon().clearQuery()
            .appendQueryParameter("code", code(answer.getQueryParameter("code")!!)).build()
        val complete = Robolectric.buildActivity(LoginCompleteActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup()
        idle()
        val back = nextStarted(complete.get())
        controller.newIntent(back)
        waitFor { controller.get().isFinishing || errorDialog(controller.get()) != null }
        // A refused sign-in keeps the session library's screen up with its error dialog.
        loginError = errorDialog(controller.get())
        if (loginError != null) return
        val result = shadowOf(controller.get())
        main.get().activityResultRegistry.dispatchResult(forResult.requestCode, result.resultCode, result.resultIntent)
        idle()
        main.resume()
        idle()
    }

    /** The session library's error dialog of the last sign-in, if it refused the sign-in. */
    var loginError: androidx.fragment.app.DialogFragment? = null

    private fun errorDialog(controller: AuthControllerActivity) =
        controller.supportFragmentManager.findFragmentByTag("AuthControllerActivity-loginErrorDialog") as androidx.fragment.app.DialogFragment?

    /** Through the region picker, choosing the testing environment, to the browser's intent. */
    private fun followToBrowser(controller: AuthControllerActivity): Intent {
        var next = nextStarted(controller)
        if (next.component?.className?.endsWith("RegionSelectionActivity") == true) {
            val picker = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
            idle()
            pickTestingEnvironment(picker.get())
            val pickerResult = shadowOf(picker.get())
            shadowOf(controller).receiveResult(next, pickerResult.resultCode, pickerResult.resultIntent)
            idle()
            next = nextStarted(controller)
        }
        return next
    }

    private fun pickTestingEnvironment(picker: Activity) {
        val spinner = findAll(picker.window.decorView).filterIsInstance<android.widget.Spinner>()
        for (s in spinner) {
            for (i in 0 until s.adapter.count) {
                if (s.adapter.getItem(i).toString().contains("Testing", ignoreCase = true)) s.setSelection(i)
            }
        }
        idle()
        findAll(picker.window.decorView).filterIsInstance<android.widget.Button>().first().performClick()
        idle()
    }

    /** The browser's part: the stub's authorize page answers with a code at the app's redirect address. */
    fun authorize(page: Uri, user: String?): Uri {
        val url = if (user == null) page.toString() else page.buildUpon().appendQueryParameter("login_hint", user).build().toString()
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        check(connection.responseCode == 302) { "authorize answered ${connection.responseCode}" }
        return Uri.parse(connection.getHeaderField("Location"))
    }

    private fun nextStarted(activity: Activity): Intent =
        checkNotNull(shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity) { "nothing was started" }

    private fun findAll(view: View): List<View> =
        if (view is android.view.ViewGroup) listOf(view) + (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else listOf(view)

    companion object {
        const val BROWSER = "org.example.browser"

        fun idle() {
            ShadowLooper.idleMainLooper()
        }

        /** The schedule's day view moved on at least [days] days and past a weekend (the stub's agent works weekdays); its title. */
        fun toWorkingDay(activity: Activity, days: Int): TextView {
            val title = activity.findViewById<TextView>(R.id.titleText)!!
            waitFor { title.text.isNotEmpty() }
            var moves = 0
            while (moves++ < days || title.text.startsWith("Saturday") || title.text.startsWith("Sunday")) {
                val shown = title.text.toString()
                activity.findViewById<View>(R.id.nextSpan)!!.performClick()
                waitFor { title.text.toString() != shown }
            }
            return title
        }

        /** The first shown view under [view] that [match] picks. */
        fun shown(view: View, match: (View) -> Boolean): View? = when {
            !view.isShown -> null
            match(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), match) }
            else -> null
        }

        /** Lets the app's background work (network, coroutines) finish, running the main looper meanwhile. */
        fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000L
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
            ShadowLooper.idleMainLooper()
        }
    }
}
