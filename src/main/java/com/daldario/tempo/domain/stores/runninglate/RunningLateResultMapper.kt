/*
 * Turns doLoad's loading flag into a RunningLateResult message for submit.
 */
package com.daldario.tempo.domain.stores.runninglate


internal object RunningLateResultMapper : (Boolean) -> RunningLateResult {
    override fun invoke(data: Boolean): RunningLateResult = RunningLateResult(data)
}
