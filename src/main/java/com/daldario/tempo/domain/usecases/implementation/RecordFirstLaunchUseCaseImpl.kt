/*
 * Reads the stored first-launch state and, only when it is absent or lacks an expiration,
 * generates a new one and stores a state holding just its expiration.
 */
package com.daldario.tempo.domain.usecases.implementation

import unnamed.FirstLaunchGenerator
import unnamed.FirstLaunchState
import unnamed.SuspendTask

class RecordFirstLaunchUseCaseImpl(
    private val getFirstLaunch: suspend () -> Result<FirstLaunchState?>,
    private val setFirstLaunch: suspend (FirstLaunchState) -> Result<Unit>,
    private val generateFirstLaunch: FirstLaunchGenerator,
) : SuspendTask {
    override suspend fun invoke(): Result<Unit> = runCatching<Unit> {
        // Failures while reading or generating the first launch are ignored.
        val currentFirstLaunch = getFirstLaunch().getOrElse { return@runCatching }
        // A set expiration means nothing is generated or written.
        if (currentFirstLaunch?.expiration != null) return@runCatching
        val firstLaunch = generateFirstLaunch.generate().getOrElse { return@runCatching }
        // A failed write makes invoke return a failure.
        setFirstLaunch(FirstLaunchState(expiration = firstLaunch.expiration)).getOrThrow()
    }
}
