/*
 * Both the constructor and invoke throw NullPointerException; invoke returns Nothing, so a call
 * never completes normally.
 */
package com.daldario.tempo.presentation.presenters

import unnamed.FlowState

internal class SetupFlowsStep4 {
    init {
        // Never instantiated; every member fails
        throw NullPointerException()
    }

    suspend fun invoke(value: FlowState): Nothing = throw NullPointerException()
}
