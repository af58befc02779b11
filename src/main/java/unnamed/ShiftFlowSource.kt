/*
 * Declares the shift data that a consumer reads: state and event flows, the current shift state,
 * day summaries and an error text. It also declares load, refresh, await, clear and sync
 * operations, each of which takes a continuation and returns Any?.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.StateFlowImpl

interface ShiftFlowSource {
    val shiftsStateFlow: StateFlowImpl<*>
    val eventsFlow: kotlinx.coroutines.flow.e<*>
    val shiftsState: ShiftsState
    val daySummaries: List<DaySummary>
    val errorState: ResourceText
    fun loadShifts(continuation: ContinuationImpl): Any?
    fun refreshShifts(continuation: ContinuationImpl): Any?
    fun awaitReady(continuation: ContinuationImpl): Any?
    val shiftsFlow: kotlinx.coroutines.flow.e<*>
    fun clearShifts(continuation: Resumable<in Done>): Any?
    fun syncShifts(continuation: Resumable<in Done>): Any?
}
