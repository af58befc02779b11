package com.daldario.purecloud.wfmshared.presentation.presenters

import j.a.g2.b_2
import j.a.g2.c_2

/**
 * Each collect call collects upstream again through a new converting collector.
 */
class BooleanToYesNoFlow(
    private val upstream: b_2<Boolean>
) : b_2<g.a.a.c.b.c_2> {
    override suspend fun collect(collector: c_2<g.a.a.c.b.c_2>) {
        upstream.collect(BooleanToYesNoCollector(collector, this))
    }
}
