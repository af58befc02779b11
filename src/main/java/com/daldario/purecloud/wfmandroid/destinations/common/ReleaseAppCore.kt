package com.daldario.purecloud.wfmandroid.destinations.common

/**
 * Calls release on the owner's appCore.
 */
class ReleaseAppCore(private val owner: Destination) {
    /**
     * Suspends until the owner's appCore release returns, so callers must invoke it from a
     * coroutine.
     */
    suspend fun run() {
        owner.appCore.release()
    }
}
