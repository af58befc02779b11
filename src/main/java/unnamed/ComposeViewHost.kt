/*
 * Contract pairing an Android View with a suspending handler for Compose text-input requests.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.PlatformTextInputMethodRequest

interface ComposeViewHost {
    val view: View

    suspend fun handleEvent(event: PlatformTextInputMethodRequest)
}
