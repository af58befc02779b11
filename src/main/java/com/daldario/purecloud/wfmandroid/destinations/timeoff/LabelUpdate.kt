/*
 * Sets the full-day switch's text from a TitleProvider, which the create screen turns into text
 * through resolveText.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TitleProvider
import unnamed.TorRequestBinding

class LabelUpdate(private val binding: TorRequestBinding, private val create: DestinationTimeOffCreate) {
    internal suspend fun update(label: TitleProvider) {
        binding.fullDaySwitch.text = create.resolveText(label)
    }
}
