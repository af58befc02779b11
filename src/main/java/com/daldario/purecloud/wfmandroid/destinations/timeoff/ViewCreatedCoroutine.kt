package com.daldario.purecloud.wfmandroid.destinations.timeoff

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend function type so an instance can be passed wherever a coroutine block
 * taking a scope is expected.
 */
class ViewCreatedCoroutine(
    private val binding: TorRequestBinding,
    private val create: DestinationTimeOffCreate
) : suspend (CoroutineScope) -> Unit {

    // Registers the pager observer on the view lifecycle, then runs the resumed-state block, which
    // suspends until the view is destroyed.
    override suspend fun invoke(scope: CoroutineScope) {
        create.V().lifecycle.a(
            TimeOffPagerLifecycleObserver(
                binding,
                create
            )
        )
        // The block restarts each time the state reaches RESUMED and is cancelled when it falls
        // below.
        create.V().repeatOnLifecycle(Lifecycle.State.RESUMED, RepeatOnResumedBlock(binding, create))
    }
}
