/*
 * Enables or disables the toolbar action image and tints its drawable to match, black when enabled
 * and the disabled button color otherwise.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.ColorTokens

class SetToolbarImageState(private val destination: DestinationScheduleV2) {
    suspend operator fun invoke(enabled: Boolean) {
        destination.toolbarBinding.actionImage.isEnabled = enabled
        destination.toolbarBinding.actionImage.drawable.setTint(with(destination) {
            (if (enabled) ColorTokens.BLACK else ColorTokens.DISABLED_SECONDARY_BUTTON_COLOR).getColorFromRes()
        })
    }
}
