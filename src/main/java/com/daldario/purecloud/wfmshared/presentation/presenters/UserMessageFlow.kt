/*
 * Exposes the upstream as UserMessage events: each collect runs the upstream with a new
 * UserMessageCollector bound to the caller's collector.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import j.a.g2.b_2
import j.a.g2.c_2

class UserMessageFlow(
    private val upstream: b_2<g.a.a.c.b.c_2>
) : b_2<BaseTorCreatePresenter.Event.UserMessage> {
    override suspend fun collect(collector: c_2<BaseTorCreatePresenter.Event.UserMessage>) {
        upstream.collect(UserMessageCollector(collector, this))
    }
}
