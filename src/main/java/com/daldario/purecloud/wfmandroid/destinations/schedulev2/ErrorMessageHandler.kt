/*
 * Shows a blocking alert dialog whenever an error message arrives, with its text resolved by the
 * schedule destination.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import androidx.appcompat.app.AlertDialog
import unnamed.ContextConsumer
import unnamed.ErrorDialogButtonListener
import unnamed.ScheduleContract

class ErrorMessageHandler(
    private val destination: DestinationScheduleV2,
    private val holder: ScheduleContract,
    private val state: DestinationScheduleV2.ScheduleState
) {
    suspend operator fun invoke(errorMessage: ContextConsumer?) {
        // A null message shows nothing.
        errorMessage?.let {
            AlertDialog.Builder(destination.appCore())
                .setMessage(destination.resolveText(errorMessage))
                .apply { b(ErrorDialogButtonListener(holder, state)) }
                .setCancelable(false)
                .create()
                .show()
        }
    }
}
