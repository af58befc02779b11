/*
 * Forwards a refreshing flag unchanged to the destination's setRefreshing.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

@Suppress("FunctionName")
private class LoadingRefreshAdapter(private val destination: DestinationScheduleV2) {
    fun update(refreshing: Boolean) {
        destination.setRefreshing(refreshing)
    }
}
