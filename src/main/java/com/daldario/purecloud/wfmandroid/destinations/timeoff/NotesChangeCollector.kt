package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TorRequestBinding

class NotesChangeCollector(
    private val downstream: FlowCollector<Pair<String, Boolean>>,
    private val binding: TorRequestBinding
) : FlowCollector<Pair<String, Boolean>> {

    // Passes on only notes that differ from the text already shown in the field.
    override suspend fun emit(value: Pair<String, Boolean>) {
        when {
            // Only the string is compared, so a pair that differs from the field text only in its
            // Boolean is dropped.
            value.first != binding.notesEditText.getText().toString() ->
                downstream.emit(value)
        }
    }
}
