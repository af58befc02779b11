/*
 * Rewraps each duration description with the scheduled paid label. The same label format is
 * applied to both the visible text and the accessibility text, so the two stay consistent.
 */
package com.daldario.tempo.presentation.features.schedule

import unnamed.DurationDesc
import unnamed.FlowCollector
import unnamed.StringResourceHolder
import unnamed.format

class WeekModelRangeLabelCollector(
    private val collector: FlowCollector<DurationDesc>,
) : FlowCollector<DurationDesc> {
    override suspend fun emit(value: DurationDesc) {
        collector.emit(
            DurationDesc(
                /**
                 * text
                 */
                StringResourceHolder.scheduledPaidLabel.format(value.text),
                /**
                 * accessibilityText
                 */
                StringResourceHolder.scheduledPaidLabel.format(value.accessibilityText),
            ),
        )
    }
}
