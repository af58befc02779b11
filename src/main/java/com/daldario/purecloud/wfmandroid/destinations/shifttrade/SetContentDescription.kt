/*
 * Sets a fixed string as the content description; WeekdaySelectContent builds a new one whenever a
 * date label's description text changes.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class SetContentDescription(
    private val description: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = description
    }
}
