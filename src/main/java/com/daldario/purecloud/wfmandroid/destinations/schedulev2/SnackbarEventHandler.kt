/*
 * Shows a long snackbar for each event whose message resolves to text, attached to the root view
 * of the destination's activity window.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import com.google.android.material.snackbar.Snackbar
import unnamed.SnackbarEvent

class SnackbarEventHandler(
    private val destination: DestinationScheduleV2
) {
    suspend operator fun invoke(snackbarEvent: SnackbarEvent?) {
        snackbarEvent?.let {
            val resolveText = destination.resolveText(snackbarEvent.message)
            // A null resolved message shows nothing.
            resolveText?.let {
                // If the activity, window or decor view is missing, the chain yields null and no
                // snackbar is shown.
                destination.activity()
                    ?.window
                    ?.decorView
                    ?.rootView
                    ?.let {
                        Snackbar.make(it, resolveText, Snackbar.LENGTH_LONG)
                    }?.show()
            }
        }
    }
}
