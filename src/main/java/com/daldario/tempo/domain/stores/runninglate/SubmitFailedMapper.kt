/*
 * Wraps each submit failure in SubmitFailed and never returns null, so doLoad publishes every one.
 */
package com.daldario.tempo.domain.stores.runninglate

import unnamed.Error
import unnamed.SubmitOutcome

internal object SubmitFailedMapper: (Error) -> SubmitOutcome {
    override fun invoke(data: Error): SubmitOutcome = SubmitOutcome.SubmitFailed(data)
}
