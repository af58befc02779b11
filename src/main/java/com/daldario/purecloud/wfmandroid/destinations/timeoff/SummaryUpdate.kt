/*
 * Writes the summary into the duration text box after the create screen's resolveText turns the
 * TitleProvider into text.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TitleProvider
import unnamed.TorRequestBinding

class SummaryUpdate(private val binding: TorRequestBinding, private val create: DestinationTimeOffCreate) {
    internal suspend fun update(summary: TitleProvider) {
        binding.durationTextBox.text = create.resolveText(summary)
    }
}
