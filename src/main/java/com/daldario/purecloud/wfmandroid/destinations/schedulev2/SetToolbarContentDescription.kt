package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.TitleProvider

class SetToolbarContentDescription(private val destination: DestinationScheduleV2) {
    suspend operator fun invoke(provider: TitleProvider) {
        // With SetToolbarTitle's provider, the spoken text matches the visible title.
        destination.toolbarBinding.titleText.contentDescription = provider.getTitle(destination.appCore)
    }
}
