package com.daldario.purecloud.wfmandroid.destinations.runninglate

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * This suspends until the scroll finishes, so it must run in a coroutine.
 */
suspend fun revealContent(requester: BringIntoViewRequester) {
    requester.bringIntoView()
}
