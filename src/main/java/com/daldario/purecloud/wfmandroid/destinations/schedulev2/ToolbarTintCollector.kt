package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.ColorTokens

/**
 * Enables or disables the toolbar overflow button and tints its icon to match.
 *
 * Called within a `.onEach` call on the toolbar enabled state.
 */
class ToolbarTintCollector(private val fragment: DestinationScheduleV2) {
    /**
     * @param isEnabled Whether the toolbar overflow button is enabled.
     */
    suspend operator fun invoke(isEnabled: Boolean) {
        // Tints the icon as well as toggling the button, so a disabled overflow button also looks
        // disabled; colour is resolved on every emission.
        val toolbarButton = fragment.toolbarBinding.overflowMenu
        val setupColor = when {
            !isEnabled -> ColorTokens.DISABLED_SECONDARY_BUTTON_COLOR
            else -> ColorTokens.BLACK
        }
        toolbarButton.isEnabled = isEnabled
        toolbarButton.drawable.setTint(with(fragment) { setupColor.getColorFromRes() })
    }
}
