package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.purecloud.wfmandroid.ComposeScreen
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.daldario.purecloud.wfmandroid.MainActivity
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.WFMApplication
import org.kodein.di.DIContext
import org.kodein.di.DirectDI
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.on
import org.robolectric.RuntimeEnvironment
import unnamed.LoggedInUserContainer
import unnamed.TradeReviewFactory
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Base64
import java.util.Locale

/**
 * A second user of the stub server (another agent of the unit), acting through the server's API as the app would
 * for that user: it signs in at the login host and offers its shifts for trade. The stub names shifts
 * "sh_<date>_<user id>" and week schedules "ws_<week start>".
 */
class StubColleague(private val login: String, val userId: String) {
    private val token: String = signIn()

    private fun signIn(): String {
        val redirect = "https://apps.testing.example/callback"
        val page = Uri.parse("https://login.testing.example/authorize?client_id=test&response_type=code&redirect_uri=" + Uri.encode(redirect))
        val code = SignInDriver().authorize(page, login).getQueryParameter("code")!!
        val connection = URL("https://login.testing.example/oauth/token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("test:secret".toByteArray()))
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("grant_type=authorization_code&code=$code&redirect_uri=${Uri.encode(redirect)}".toByteArray()) }
        check(connection.responseCode == 200) { "token answered ${connection.responseCode}" }
        return JSONObject(connection.inputStream.bufferedReader().readText()).getString("access_token")
    }

    /** Offers the user's shift of that date in its week; acceptable is the window of shifts taken in return (none: one-sided). */
    fun offer(date: LocalDate, receivingUserId: String? = null, acceptable: List<String> = emptyList()): JSONObject {
        val week = weekStart(date)
        val body = JSONObject()
            .put("scheduleId", "ws_$week")
            .put("initiatingShiftId", shiftId(date, userId))
            .put("expiration", date.atStartOfDay(ZONE).toInstant().toString())
            .put("acceptableIntervals", JSONArray(acceptable))
        if (receivingUserId != null) body.put("receivingUserId", receivingUserId)
        return post("weeks/$week/shifttrades", body)
    }

    /** Takes another user's trade of that date's week, giving back the user's shift of giveDate (none: one-sided). */
    fun take(date: LocalDate, tradeId: String, giveDate: LocalDate? = null): JSONObject =
        post("weeks/${weekStart(date)}/shifttrades/$tradeId/match",
            JSONObject().apply { if (giveDate != null) put("receivingShiftId", shiftId(giveDate, userId)).put("receivingScheduleId", "ws_${weekStart(date)}") })

    /** Posts the body to that path of the unit's API as this user; the stub's answer. */
    private fun post(path: String, body: JSONObject): JSONObject {
        val connection = URL("https://api.testing.example/api/v2/workforcemanagement/managementunits/mine/$path")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        check(connection.responseCode == 200) { "$path answered ${connection.responseCode}: " + connection.errorStream?.bufferedReader()?.readText() }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    companion object {
        /** The unit's time zone (seed.json). */
        val ZONE: ZoneId = ZoneId.of("America/New_York")

        fun weekStart(date: LocalDate): LocalDate = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

        /** That day of next week, counted from today in the device's zone, as the schedule screen counts its weeks. */
        fun nextWeek(day: DayOfWeek): LocalDate = weekStart(LocalDate.now()).plusWeeks(1).with(TemporalAdjusters.nextOrSame(day))

        fun shiftId(date: LocalDate, userId: String) = "sh_${date}_$userId"

        /** That whole day of the unit's, as an acceptable interval of a trade. */
        fun dayWindow(date: LocalDate) = date.atStartOfDay(ZONE).toInstant().toString() + "/" + date.plusDays(1).atStartOfDay(ZONE).toInstant()

        /** The date, time range and length a review shows for a stub shift of 8.5 hours from that hour of the unit's day. */
        fun shiftTexts(date: LocalDate, hour: Int): List<String> {
            val start = date.atTime(hour, 0).atZone(ZONE).withZoneSameInstant(ZoneId.systemDefault())
            val time = DateTimeFormatter.ofPattern("HH:mm")
            return listOf(start.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US)),
                start.format(time) + " – " + start.plusMinutes(510).format(time), "8:30")
        }
    }
}

/** The agent signed in to the app (the stub's default user), and the app's screen in the tests' hands. */
class SignedInAgent {
    val driver = SignInDriver()
    val activity: MainActivity

    init {
        driver.allowLowerEnvironments()
        driver.installBrowser()
        activity = driver.startApp()
        // The session of an earlier test of the class may still stand.
        if (activity.findViewById<View>(R.id.loginButton)?.isShown == true) driver.signIn()
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_schedule_v2 }
        SignInDriver.waitFor { runCatching { user().instance<TradeReviewFactory>() }.isSuccess }
    }

    /** The signed-in user's part of the app's DI. */
    fun user(): DirectDI {
        val di = (RuntimeEnvironment.getApplication() as WFMApplication).di
        return di.on(di.direct.instance<DIContext<LoggedInUserContainer>>().value).direct
    }

    /** The node of the current screen's Compose content with that test tag. */
    fun node(tag: String): SemanticsNode? = ComposeScreen.node(activity, tag)

    fun enabled(tag: String): Boolean = node(tag)?.let { it.config.getOrNull(SemanticsProperties.Disabled) == null } == true

    /** The message of the dialog shown last (the app's alert dialogs are AppCompat ones). */
    fun lastDialogMessage(): String? =
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)
            ?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    fun click(tag: String) {
        ComposeScreen.click(node(tag)!!)
    }
}
