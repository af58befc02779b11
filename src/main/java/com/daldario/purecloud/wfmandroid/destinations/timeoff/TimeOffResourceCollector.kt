/*
 * Formats a submission string from each edit state's user name and argument with the default title
 * provider, emitting one per state.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EditState
import unnamed.LabelResolver
import unnamed.ResourceFormattedString
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.stringResource

class TimeOffResourceCollector(
    private val collector: FlowCollector<ResourceFormattedString>
) : FlowCollector<EditState> {
    /**
     * ifEmpty calls its lambda only for an empty name, so the placeholder label is resolved just
     * then.
     */
    override suspend fun emit(value: EditState) {
        // An empty user name falls back to a resolved placeholder label
        val result = stringResource(
            TitleProvider.DEFAULT,
            StringResourceHolder.submissionFormat,
            value.userName.ifEmpty { LabelResolver.resolve(StringResourceHolder.unknownUser) },
            value.userNameArg
        )
        collector.emit(result)
    }
}
