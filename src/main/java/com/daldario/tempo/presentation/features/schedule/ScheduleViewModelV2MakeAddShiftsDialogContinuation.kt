/*
 * Holds the locals of a suspended makeAddShiftsDialog call between suspension points. On
 * resumption, invokeSuspend stores the result and calls makeAddShiftsDialog again with this object
 * as its continuation, so the call can pick up where it paused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.daldario.tempo.presentation.features.schedule

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation holding the suspended state of ScheduleViewModelV2.makeAddShiftsDialog.
internal class ScheduleViewModelV2MakeAddShiftsDialogContinuation internal constructor(
    viewModel: ScheduleViewModelV2, completion: Continuation<Any?>?
) : ContinuationImpl
(completion) {
    var savedValue: Any? = null
    var savedCounter: Any? = null
    var savedItem: Any? = null
    var savedIndex = 0
    var result: Any? = null
    var labelBits = 0
    val viewModel: ScheduleViewModelV2
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of labelBits while leaving its lower bits unchanged.
        labelBits = labelBits or Int.MIN_VALUE
        return viewModel.makeAddShiftsDialog(0, false, null, null, this)
    }

    /** Captures the view model whose call is resumed. */
    init {
        this.viewModel = viewModel
    }
}
