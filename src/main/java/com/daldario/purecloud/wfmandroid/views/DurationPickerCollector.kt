/*
 * Starts the duration collector in a block handed to W, together with the view model and
 * Lifecycle.State.STARTED. The block's receiver is passed on as the coroutine scope for that
 * collection.
 */
package com.daldario.purecloud.wfmandroid.views

import androidx.lifecycle.Lifecycle
import app.core.ui.views.databinding.DurationPickerBinding
import app.core.ui.views.picker.DurationPickerViewModel

class DurationPickerCollector(private val viewModel: DurationPickerViewModel, private val binding: DurationPickerBinding) {
    suspend fun collect() {
        c.a.a.b.a.W(viewModel, Lifecycle.State.STARTED) {
            DurationPickerDurationCollector(viewModel, binding).collect(this)
        }
    }
}
