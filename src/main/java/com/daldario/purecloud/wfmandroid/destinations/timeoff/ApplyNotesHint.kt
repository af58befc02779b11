package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.TorRequestBinding

/**
 * Top-level helper to set the notes hint on the binding.
 */
internal fun applyNotesHint(binding: TorRequestBinding, hint: String) {
    // Callers pass a resolved string, while notesHint returns a StringResource.
    binding.notesTextLayout.hint = hint
}
