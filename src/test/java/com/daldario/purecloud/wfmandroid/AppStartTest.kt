package com.daldario.purecloud.wfmandroid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The app starts as Android starts it: the application from the manifest, then the launcher activity, which
 * shows the sign-in screen when nobody is signed in. It prints the texts on screen and saves a screenshot
 * (target/start-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        val root = activity.window.decorView
        println("Screen texts: " + texts(root).joinToString(" | "))
        saveScreenshot(root, "start-screen.png")
    }

    companion object {
        /** The texts shown on screen, in order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Draws the screen into target/[name] (the test class needs native graphics). */
        fun saveScreenshot(root: View, name: String) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/$name").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
