/*
 * On each collect, runs the Error? upstream through a new SubmitFailedCollector around the given
 * collector, yielding SubmitFailed events or null.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import com.daldario.purecloud.wfmshared.domain.entities.Error
import j.a.g2.b_2
import j.a.g2.c_2

class SubmitFailedFlow(
    private val upstream: b_2<Error?>
) : b_2<BaseTorCreatePresenter.Event.SubmitFailed?> {
    override suspend fun collect(collector: c_2<BaseTorCreatePresenter.Event.SubmitFailed?>) {
        upstream.collect(SubmitFailedCollector(collector, this))
    }
}
