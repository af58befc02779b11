package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import android.widget.TextView
import com.daldario.purecloud.wfmandroid.AppStartTest
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The schedule's week view: the toolbar names the week on screen, the next arrow moves to the following week and
 * the previous arrow back to the first one; the day tab then shows the day view again.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScheduleWeekNavigationTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun nextWeekAndBack() {
        val driver = SignInDriver()
        val activity = driver.signInToSchedule()
        val title = activity.findViewById<TextView>(R.id.titleText)!!
        val dayTitle = title.text.toString()

        activity.findViewById<TabLayout>(R.id.dayWeekToggleTabLayout)!!.getTabAt(1)!!.select()
        SignInDriver.waitFor { title.text.isNotEmpty() && title.text.toString() != dayTitle }
        val thisWeek = title.text.toString()
        println("Week titles: $dayTitle -> $thisWeek")
        // The week's header shows no unformatted placeholder.
        assertFalse(AppStartTest.texts(activity.window.decorView).any { it.contains("%1$") })

        activity.findViewById<android.view.View>(R.id.nextSpan)!!.performClick()
        SignInDriver.waitFor { title.text.toString() != thisWeek }
        val nextWeek = title.text.toString()
        assertNotEquals(thisWeek, nextWeek)

        activity.findViewById<android.view.View>(R.id.previousSpan)!!.performClick()
        SignInDriver.waitFor { title.text.toString() != nextWeek }
        assertEquals(thisWeek, title.text.toString())
        println("Week titles: $thisWeek -> $nextWeek -> ${title.text}")

        // Back to the day view after moving between weeks: the week list, laid out and drawn as on a device, follows
        // its shrunk range without failing.
        activity.findViewById<TabLayout>(R.id.dayWeekToggleTabLayout)!!.getTabAt(0)!!.select()
        SignInDriver.waitFor { title.text.toString() != thisWeek }
        // The week's first day, a working day, lists its activities.
        SignInDriver.waitFor { AppStartTest.texts(activity.window.decorView).contains("On Queue") }
        println("Day view: " + AppStartTest.texts(activity.window.decorView).joinToString(" | "))
    }
}
