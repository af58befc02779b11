package unnamed

import android.view.View

interface ComposeViewHost {
    val view: View

    /**
     * Suspending, so it can only be called from a coroutine or suspend function.
     */
    suspend fun handleEvent(event: ComposeEvent)
}
