package com.daldario.tempo.presentation.features.schedule

import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Strings
import unnamed.TextDescs

// Kind 0 formats both values of each emitted pair with the same format; any other kind forwards
// each value unchanged.
class ForwardingFlow<T>(private val source: Flow<T>, private val kind: Int) : Flow<T> {

  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<T>) {
    source.collect { value ->
      if (kind != 0) return@collect collector.emit(value)
      val pair = value as Pair<*, *>
      val format = Strings.valueFormat
      val first = TextDescs.formatted(format, pair.first)
      val second = TextDescs.formatted(format, pair.second)
      // One formatted pair is emitted per source value, in order.
      collector.emit(Pair(first, second) as T)
    }
  }
}
