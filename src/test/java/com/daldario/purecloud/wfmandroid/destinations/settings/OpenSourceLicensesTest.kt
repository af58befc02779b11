/*
 * Signs in against the stub server, switches the bottom navigation to settings and taps the
 * licence entry. It then takes the intent that the activity started and resolves it through the
 * package manager. Robolectric only records started intents, so the test builds the resolved
 * activity class with that intent itself and reads the texts it shows.
 */
package com.daldario.purecloud.wfmandroid.destinations.settings

import android.app.Activity
import android.view.View
import com.daldario.purecloud.wfmandroid.AppStartTest
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** Settings' open-source licences entry opens an activity that the package manager resolves, listing the licences. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OpenSourceLicensesTest {

    /**
     * A class rule, so every test of the class shares one stub server.
     */
    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun theLicencesEntryOpensTheLicenceList() {
        val driver = SignInDriver()
        val activity = driver.signInToSchedule()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.fragment_destination_settings
        // The licence button is looked up only after settings has become the current destination.
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_settings }
        activity.findViewById<View>(R.id.licenseButton)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // A device starts only what the package manager resolves from the manifest.
        val resolved = activity.packageManager.resolveActivity(intent, 0)
        // On failure, the message is the intent's text, showing what could not be resolved.
        assertNotNull(intent.toString(), resolved)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(resolved!!.activityInfo.name) as Class<Activity>
        val licences = Robolectric.buildActivity(type, intent).setup().get()
        SignInDriver.idle()
        val texts = AppStartTest.texts(licences.window.decorView)
        println("Licences texts: " + texts.joinToString(" | "))
        // Each entry reads as name and licence on two lines, e.g. "Kermit\nApache 2.0".
        assertTrue(texts.toString(), texts.contains("Kermit\nApache 2.0"))
    }
}
