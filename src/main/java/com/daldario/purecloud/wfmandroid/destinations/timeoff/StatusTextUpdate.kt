/*
 * Writes resolved status text into the activity code's paid text view, the same view whose
 * visibility PaidTextVisibility controls.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TitleProvider
import unnamed.TorRequestBinding

class StatusTextUpdate(private val destination: DestinationTimeOffCreate, private val binding: TorRequestBinding) {
    suspend fun emit(statusText: TitleProvider) {
        binding.createRequestActivityCodePaidText.text =
            destination.resolveText(statusText)
    }
}
