/*
 * Keeps the view model's notes in step with each edit of the notes field and switches the field's
 * hint between a label and a placeholder. The before and after callbacks do nothing.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.text.Editable
import android.text.TextWatcher

import unnamed.ITimeOffRequestEditViewModel
import unnamed.StringResourceHolder
import unnamed.TextResource
import unnamed.TorRequestBinding

// Update the field heading when the notes has any input
class HintTextWatcher(
    private val viewModel: ITimeOffRequestEditViewModel,
    private val binding: TorRequestBinding,
    private val resolveTextRes: (TextResource) -> String
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is stored as an empty string.
        viewModel.setNotes(s?.toString() ?: "")

        // The hint choice reads the notes back from the view model, not from s: non-empty shows
        // the notes label, empty shows the placeholder.
        binding.notesTextLayout.hint = resolveTextRes(
            if (viewModel.getNotes().isNotEmpty())
                StringResourceHolder.notesLabel
            else
                StringResourceHolder.notesTextPlaceholder
        )
    }
}
