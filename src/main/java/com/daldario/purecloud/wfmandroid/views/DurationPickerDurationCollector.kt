/*
 * Turns the view model's duration stream into picker updates. Each value is mapped through l_2.d
 * with durationLimit, repeats are dropped, and each new TimeSpan goes to one DurationPickerUpdater
 * inside a coroutine launched in the given scope.
 */
package com.daldario.purecloud.wfmandroid.views

import app.core.ui.views.databinding.DurationPickerBinding
import app.core.ui.views.picker.DurationPickerViewModel
import i.w.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DurationPickerDurationCollector(private val viewModel: DurationPickerViewModel, private val binding: DurationPickerBinding) {
    fun collect(scope: CoroutineScope) {
        // One updater is shared by every emission of this collection.
        val updater = DurationPickerUpdater(viewModel, binding)

        viewModel.duration
            .map { l_2.d(it, viewModel.durationLimit) }
            .distinctUntilChanged()
            .onEach {
                updater.update(it)
            }.launchIn(scope)
    }
}
