package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.TitleProvider

class SetToolbarTitle(private val destination: DestinationScheduleV2) {
    suspend operator fun invoke(provider: TitleProvider) {
        // The title is resolved against appCore on every call.
        destination.toolbarBinding.titleText.text = provider.getTitle(destination.appCore)
    }
}
