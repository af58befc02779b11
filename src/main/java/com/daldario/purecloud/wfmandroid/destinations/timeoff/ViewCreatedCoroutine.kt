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

    // Runs the resumed-state block, then registers the pager observer on the view lifecycle.
    override suspend fun invoke(scope: CoroutineScope) {
        // The block restarts each time the state reaches RESUMED and is cancelled when it falls
        // below.
        create.V().repeatOnLifecycle(Lifecycle.State.RESUMED, RepeatOnResumedBlock(binding, create))
        create.V().lifecycle.a(
            TimeOffPagerLifecycleObserver(
                binding,
                create
            )
        )
    }
}
