/*
 * Writes a TimeSpan into the hours and minutes pickers. The hours come from Time.g, and the minute
 * labels come from the view model's minuteValues, minus the first entry when hours is zero. The
 * minute picker's range is resized to the new labels before its value is chosen by text match.
 */
package com.daldario.purecloud.wfmandroid.views

import app.core.ui.views.databinding.DurationPickerBinding
import app.core.ui.views.picker.DurationPickerViewModel
import com.soywiz.klock.Time
import com.soywiz.klock.TimeSpan

class DurationPickerUpdater(private val viewModel: DurationPickerViewModel, private val binding: DurationPickerBinding) {
    fun update(durationSpan: TimeSpan) {
        val durationMillis = durationSpan.milliseconds
        val hours = Time.g(durationMillis)

        // With zero hours the first minute value is left out of the displayed values
        val displayedValues: Array<String> = viewModel.minuteValues
            .drop(if (hours != 0) 0 else 1)
            .toTypedArray()

        binding.hoursPicker.setValue(hours)

        binding.minutesPicker.apply {
            // maxValue is lowered first so the range never exceeds the new array, because
            // NumberPicker rejects displayed values shorter than its range.
            maxValue = if (maxValue > displayedValues.lastIndex) {
                displayedValues.lastIndex
            } else {
                maxValue
            }
            this.displayedValues = displayedValues
            // After the labels are set, the range grows back to cover every entry.
            maxValue = displayedValues.lastIndex
            // The index is into the shortened array, so with zero hours, labels "0","15","30"
            // would show "15" at index 0.
            value = displayedValues.indexOf(Time.i(durationMillis).toString())
        }
    }
}
