package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import dev.icerock.moko.resources.desc.StringDesc

class SetToolbarTitle(private val destination: DestinationScheduleV2) {
    suspend operator fun invoke(provider: StringDesc) {
        // The title is resolved against the screen's context on every call.
        destination.toolbarBinding.titleText.text = provider.toString(destination.requireContext())
    }
}
