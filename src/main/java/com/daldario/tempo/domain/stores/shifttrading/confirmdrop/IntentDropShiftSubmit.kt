/*
 * Drops the shift and publishes its result as a label, then returns null; getOrThrow rethrows a
 * failed drop before any label.
 */
package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import com.daldario.tempo.domain.entities.Shift

internal class IntentDropShiftSubmit(
    private val outerExecutor: ShiftDropExecutor,
    private val shift: Shift
): suspend () -> Nothing? {
    override suspend fun invoke(): Nothing? {
        outerExecutor.dropShift(shift).getOrThrow()
            .also{ outerExecutor.publishLabel(it) }
        return null
    }
}
