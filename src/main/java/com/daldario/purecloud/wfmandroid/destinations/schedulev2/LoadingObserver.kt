/*
 * Ties loading collection to the destination's view lifecycle: observe starts a new
 * LoadingFlowCollector each time the view reaches RESUMED and cancels it when the view drops below
 * that state.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.ScheduleContract

@Suppress("FunctionName")
private class LoadingObserver(
    private val destination: DestinationScheduleV2,
    private val selection: ScheduleContract.SelectionOperations
) {

    /**
     * Suspends until the view lifecycle is destroyed, so it must be called from a coroutine that
     * may stay suspended that long.
     */
    suspend fun observe() =
        destination.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            LoadingFlowCollector(selection, destination).collectIn(this)
        }

}
