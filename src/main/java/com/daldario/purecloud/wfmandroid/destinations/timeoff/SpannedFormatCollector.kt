/*
 * Builds a styled wait-list position message from each upstream number. The number is written as
 * an ordinal, made bold and placed into the estimatedWaitListPosition string.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.text.SpannedString

import kotlinx.coroutines.flow.FlowCollector

import com.daldario.purecloud.wfmandroid.R
import unnamed.boldString
import unnamed.formatSpanned
import unnamed.ordinalFormat

class SpannedFormatCollector(
    private val collector: FlowCollector<SpannedString>,
    private val create: DestinationTimeOffCreate
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a Number throws ClassCastException, and a fraction is truncated
        // toward zero.
        val intValue = (value as Number).toInt()

        // The first configured locale formats both the ordinal and the template.
        val locale = create.resources.configuration.locales[0]
        collector.emit(
            formatSpanned(
                locale, create.getString(R.string.estimatedWaitListPosition),
                intValue.ordinalFormat(locale).boldString()
            )
        )
    }
}
