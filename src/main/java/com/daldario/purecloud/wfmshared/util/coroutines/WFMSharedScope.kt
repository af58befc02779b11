/*
 * Coroutine scope pairing the given dispatcher with one Job it owns, so cancelling job cancels the
 * coroutines launched in it.
 */
package com.daldario.purecloud.wfmshared.util.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class WFMSharedScope(val dispatcher: CoroutineContext) : CoroutineScope {
    val job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job
}
