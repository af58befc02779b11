/*
 * Copies each enabled value into the destination's initialized flag.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

class EnabledHandler(private val destination: DestinationScheduleV2) {
    suspend operator fun invoke(enabled: Boolean) {
        destination.initialized = enabled
    }
}
