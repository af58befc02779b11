/*
 * Runs the schedule collectors only while the host is resumed: each time it reaches RESUMED a
 * fresh LoggedInUserCollector launches every flow, and leaving that state cancels them.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.ScheduleBinding
import unnamed.ScheduleContract

class LoggedInUserLauncher(
    private val fragment: DestinationScheduleV2,
    private val contract: ScheduleContract,
    private val state: DestinationScheduleV2.ScheduleState,
    private val binding: ScheduleBinding,
) {
    /**
     * Suspends until the host's lifecycle is destroyed.
     */
    suspend operator fun invoke() {
        fragment.activityHost.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            LoggedInUserCollector(contract, fragment, state, binding).run { invoke() }
        }
    }
}
