/*
 * Hides the soft keyboard from the notes field's window when false is emitted; a true emission
 * does nothing, so this never opens it.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.inputmethod.InputMethodManager
import unnamed.TorRequestBinding

class KeyboardHider(private val destination: DestinationTimeOffCreate, private val binding: TorRequestBinding) {
    suspend fun emit(keyboardShown: Boolean) {
        if (!keyboardShown) {
            // If the destination has no context, imm is null and the hide call is skipped.
            val imm =
                destination.context?.getSystemService(
                    InputMethodManager::class.java
                )
            imm?.hideSoftInputFromWindow(
                binding.notesEditText.windowToken,
                0
            )
        }
    }
}
