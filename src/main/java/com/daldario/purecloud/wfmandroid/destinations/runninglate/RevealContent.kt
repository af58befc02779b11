/*
 * Asks the requester to scroll its attached content into view, suspending until the request is
 * handled.
 */
package com.daldario.purecloud.wfmandroid.destinations.runninglate

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
suspend fun revealContent(requester: BringIntoViewRequester) {
    requester.bringIntoView()
}
