package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.view.View
import unnamed.TorRequestBinding

/**
 * Sets the visibility of the notes layout.
 */
private suspend fun TorRequestBinding.setNotesLayoutVisibility(isVisible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden layout frees its space.
    notesTextLayout.visibility = when (isVisible) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}
