/*
 * Wraps each upstream value in a BaseTorCreatePresenter.Event.UserMessage and emits it downstream,
 * one for one.
 */
package com.daldario.purecloud.wfmshared.presentation.presenters

import j.a.g2.c_2

class UserMessageCollector(
    private val downstream: c_2<BaseTorCreatePresenter.Event.UserMessage>,
    private val outer: UserMessageFlow
) : c_2<g.a.a.c.b.c_2> {
    override suspend fun emit(value: g.a.a.c.b.c_2) = downstream.emit(BaseTorCreatePresenter.Event.UserMessage(value))
}
