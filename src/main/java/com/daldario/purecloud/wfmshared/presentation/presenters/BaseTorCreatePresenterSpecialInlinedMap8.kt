package com.daldario.purecloud.wfmshared.presentation.presenters

import com.soywiz.klock.Date

import dev.icerock.moko.resources.desc.StringDesc


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BaseTorCreatePresenterSpecialInlinedMap8(val upstream: Flow<ClosedRange<Date>>) :
    Flow<StringDesc> {
  /**
   * Each emitted start/endInclusive pair yields one description, and the source is collected again for each
   * collector.
   */
  override suspend fun collect(collector: FlowCollector<StringDesc>) {
    upstream.collect(BaseTorCreatePresenterSpecialInlinedMap8Collector(collector,
        this))
  }
}
