/*
 * Sets the duration label to the text the destination resolves from each emitted title provider.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TitleProvider
import unnamed.TorRequestBinding

class DurationLabelText(private val destination: DestinationTimeOffCreate, private val binding: TorRequestBinding) {
    suspend fun emit(stateValue: TitleProvider) {
        binding.durationLabel.text = destination.resolveText(stateValue)
    }
}
