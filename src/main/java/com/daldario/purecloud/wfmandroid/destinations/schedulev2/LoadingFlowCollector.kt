/*
 * Subscribes to the selection's loading flow and handles each emitted flag in two steps: it first
 * tells the destination whether it is refreshing, then resets the loading indicator.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ScheduleContract

@Suppress("FunctionName")
internal class LoadingFlowCollector(
    private val selection: ScheduleContract.SelectionOperations,
    private val destination: DestinationScheduleV2
 ) {

    /**
     * Collection runs in the given scope and stops when that scope is cancelled, because launchIn
     * returns at once without waiting.
     */
    fun collectIn(scope: CoroutineScope) {
        val refreshing = selection.loading()
        val loadingBindingUpdater = LoadingBindingUpdater(destination)

        // The two onEach steps run in order for each value, so refreshing is called before the
        // indicator reset.
        refreshing
            .onEach { destination.refreshing(it) }
            .onEach { loadingBindingUpdater.update(it) }
            .launchIn(scope)
    }

}
