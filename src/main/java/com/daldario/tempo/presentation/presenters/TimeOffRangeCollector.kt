/*
 * Converts each time-off creation state into optional scale data that compares the payable
 * duration with the activity-type balance. A state without a balance emits null. Otherwise the
 * comparison picks the Fraction, Inverse or Unity kind, and that kind's pattern builds the
 * description.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate.State
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ScaleContextData
import unnamed.format
import unnamed.formatMinutesOrHours
import unnamed.formatTimeOfDay

class TimeOffRangeCollector(private val downstream: FlowCollector<ScaleContextData?>) :
    FlowCollector<State> {

    override suspend fun emit(value: State) {

        // The scale kind depends on how the payable duration compares with the balance.
        val context = value.balance?.let {
            // Despite the local names min and max, the branches below treat payable and balance
            // symmetrically: minValue always shows the formatted balance and maxValue the payable
            // duration.
            val min = it.payableDuration
            val max = it.activityTypeBalance
            when {
                // Payable below balance, e.g. payable 4 and balance 8, gives Fraction with factor
                // 4 / 8.
                min < max -> with(ScaleContextData.Kind.Fraction) {
                    ScaleContextData(
                        kind = this,
                        factor = min / max,
                        minValue = it.activityTypeBalance.formatMinutesOrHours(),
                        maxValue = it.payableDuration.formatMinutesOrHours(),
                        description = pattern.format(
                            it.payableDuration.formatTimeOfDay(),
                            it.activityTypeBalance.formatTimeOfDay()
                        )
                    )
                }
                // Here min is not below max, so this branch takes payable above balance, e.g.
                // payable 8 and balance 4, which gives Inverse with factor 4 / 8.
                min != max -> with(ScaleContextData.Kind.Inverse) {
                    ScaleContextData(
                        kind = this,
                        factor = max / min,
                        minValue = it.activityTypeBalance.formatMinutesOrHours(),
                        maxValue = it.payableDuration.formatMinutesOrHours(),
                        description = pattern.format(
                            it.payableDuration.formatTimeOfDay(),
                            it.activityTypeBalance.formatTimeOfDay()
                        )
                    )
                }
                else -> with(ScaleContextData.Kind.Unity) {
                    // Equal durations fix the factor at 1.0 without dividing.
                    ScaleContextData(
                        kind = this,
                        factor = 1.0,
                        minValue = it.activityTypeBalance.formatMinutesOrHours(),
                        maxValue = it.payableDuration.formatMinutesOrHours(),
                        description = pattern.format(
                            it.payableDuration.formatTimeOfDay(),
                            it.activityTypeBalance.formatTimeOfDay()
                        )
                    )
                }
            }
        }
        // Every state produces exactly one emission, and a state without a balance sends null
        // downstream.
        downstream.emit(context)
    }
}
