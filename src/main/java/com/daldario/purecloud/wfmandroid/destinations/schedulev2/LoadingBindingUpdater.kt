/*
 * Resets the destination's loading indicator each time update is called, whatever value it
 * receives.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

@Suppress("FunctionName")
internal class LoadingBindingUpdater(private val destination: DestinationScheduleV2) {
    fun update(value: Boolean) {
        destination.binding.loadingIndicator.reset()
    }
}
