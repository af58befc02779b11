package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.TextDesc

class SetToolbarTitle(private val destination: DestinationScheduleV2) {
    suspend operator fun invoke(provider: TextDesc) {
        // The title is resolved against the screen's context on every call.
        destination.toolbarBinding.titleText.text = provider.toString(destination.requireContext())
    }
}
