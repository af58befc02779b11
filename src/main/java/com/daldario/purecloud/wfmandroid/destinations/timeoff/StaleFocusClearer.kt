/*
 * Calls the destination's clearStaleFocus on every emission; the emitted Int value is not read.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

class StaleFocusClearer(private val destination: DestinationTimeOffCreate) {
    suspend fun emit(value: Int) {
        with(destination) {
            clearStaleFocus()
        }
    }
}
