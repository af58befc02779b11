package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daldario.purecloud.wfmandroid.AppStartTest
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The user's steps through the time-off screens, for the tests of each job (one signed-in app per test class). */
class TimeOffScreens {
    val driver = SignInDriver()
    lateinit var root: View

    /** Today in the stub's management-unit zone, plus [fromToday] days, as the list shows dates. */
    fun day(fromToday: Long): String =
        LocalDate.now(ZoneId.of("America/New_York")).plusDays(fromToday).format(DateTimeFormatter.ofPattern("M/d/yyyy"))

    fun signIn() {
        root = driver.signInToSchedule().window.decorView
    }

    /** The time-off tab of the bottom navigation; it is shown once [shown] is among its texts. */
    fun openList(shown: String) {
        root.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.fragment_destination_time_off
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off }
        SignInDriver.waitFor(15) { texts().contains(shown) }
    }

    /** Taps the row (or button) that shows [text]. */
    fun tap(text: String) {
        var view: View = textViews(root).first { it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        SignInDriver.idle()
    }

    fun texts(): List<String> = AppStartTest.texts(root)

    fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Prints the screen's texts and saves a screenshot into target/[name].png. */
    fun record(name: String) {
        println("$name texts: " + texts().joinToString(" | "))
        AppStartTest.saveScreenshot(root, "$name.png")
    }
}
