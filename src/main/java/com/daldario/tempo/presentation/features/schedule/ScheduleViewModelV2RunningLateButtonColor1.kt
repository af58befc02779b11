/*
 * Decides the running-late button color from three inputs: whether running late is on, the
 * selected schedule item and the shift. invoke copies the inputs into a fresh instance and runs
 * invokeSuspend at once, which returns a color constant or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.daldario.tempo.presentation.features.schedule

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import unnamed.AppUtils
import unnamed.ScheduleSelection
import unnamed.Shift

// Suspend lambda that picks the running-late button color; no color when running late is off.

@Suppress("unused")
internal class ScheduleViewModelV2RunningLateButtonColor1(
    completion: Continuation<Any?>?
) : SuspendLambda(4, completion),
    Function4<Boolean, ScheduleSelection.Item?, Shift?, Continuation<Any?>, Any?> {
    private var runningLate = false
    private var selectedItem: ScheduleSelection.Item? = null
    private var shift: Shift? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before any input is read.
        result.getOrThrow()
        return if (runningLate) {
            // Enabled only when an item is selected and no shift is set; e.g. an item with a null
            // shift gives ENABLED, while both set gives DISABLED.
            if (selectedItem != null && shift == null) {
                AppUtils.RUNNING_LATE_BUTTON_ENABLED
            } else {
                AppUtils.RUNNING_LATE_BUTTON_DISABLED
            }
        } else {
            null
        }
    }

    override fun invoke(p1: Boolean, p2: ScheduleSelection.Item?, p3: Shift?, p4: Continuation<Any?>): Any? {
        val scheduleViewModelV2RunningLateButtonColor1 = ScheduleViewModelV2RunningLateButtonColor1(p4)
        scheduleViewModelV2RunningLateButtonColor1.runningLate = p1
        scheduleViewModelV2RunningLateButtonColor1.selectedItem = p2
        scheduleViewModelV2RunningLateButtonColor1.shift = p3
        return scheduleViewModelV2RunningLateButtonColor1.invokeSuspend(Result.success(Unit))
    }
}
