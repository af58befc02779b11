/*
 * Chooses the hint for the notes field: a label while the user is editing and a placeholder
 * otherwise.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.NotesState
import unnamed.StringResourceHolder
import unnamed.TorRequestBinding

fun DestinationTimeOffEdit.updateNotesHint(
    binding: TorRequestBinding,
    notesState: NotesState,
    focused: Boolean
) {
    val isPopulated = notesState.notesText().isNotEmpty()
    // Editing means focused or holding text, so an unfocused field containing "x" still shows the
    // label.
    val isEditing = focused || isPopulated
    binding.notesTextLayout.hint = resolveTextRes(
        if (isEditing) StringResourceHolder.notesLabel else StringResourceHolder.notesTextPlaceholder
    )
}
