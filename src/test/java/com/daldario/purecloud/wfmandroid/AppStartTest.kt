package com.daldario.purecloud.wfmandroid

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The app starts as Android starts it: the application from the manifest, then the launcher activity, which
 * shows the sign-in screen when nobody is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsOnTheSignInScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is WFMApplication)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val navController = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.fragment_destination_initialize, navController.currentDestination?.id)
        val loginButton = activity.findViewById<View>(R.id.loginButton)!!
        assertEquals(View.VISIBLE, loginButton.visibility)
    }
}
