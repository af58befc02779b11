/*
 * Sets the toolbar title's content description, resolving the text with the screen's context,
 * which requireContext needs attached.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import dev.icerock.moko.resources.desc.StringDesc

class SetToolbarContentDescription(private val destination: DestinationScheduleV2) {
    suspend operator fun invoke(provider: StringDesc) {
        destination.toolbarBinding.titleText.contentDescription = provider.toString(destination.requireContext())
    }
}
