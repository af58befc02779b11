/*
 * Runs observeTimeOffEdit on the fragment's view lifecycle, but only while the view is resumed.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.EditState
import unnamed.EditPresenter
import unnamed.EditStateFlow
import unnamed.TorRequestBinding

internal suspend fun DestinationTimeOffEdit.collectEditState(
    presenter: EditPresenter,
    stateFlow: EditStateFlow<EditState>,
    binding: TorRequestBinding
) {
    // Suspends until the view is destroyed. Leaving RESUMED cancels the block, and re-entering
    // RESUMED restarts it.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        observeTimeOffEdit(
            presenter,
            stateFlow,
            binding
        )
    }
}
