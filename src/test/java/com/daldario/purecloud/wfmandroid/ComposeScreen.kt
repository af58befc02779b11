package com.daldario.purecloud.wfmandroid

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Finds and works the Compose content of the app's screens, as the screen tests need it. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object ComposeScreen {

    fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** The nodes of the current screen, laid out as a frame would lay them out (Robolectric draws no frames). */
    fun nodes(activity: MainActivity): List<SemanticsNode> =
        composeRoot(activity.findViewById<View>(R.id.nav_host_fragment)!!)
            ?.also { it.measureAndLayoutForTest() }?.semanticsOwner
            ?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

    fun node(activity: MainActivity, tag: String): SemanticsNode? =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Like SignInDriver.waitFor, with the main looper's clock moved on so that Compose draws its frames. */
    fun waitForUi(seconds: Int = 20, condition: () -> Boolean) = SignInDriver.waitFor(seconds) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        condition()
    }

    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        SignInDriver.idle()
    }
}
