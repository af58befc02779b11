package com.daldario.tempo.presentation.features.schedule

import com.daldario.tempo.util.coroutines.WrappedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Strings
import unnamed.TextDesc
import unnamed.TextDescs
import unnamed.ValuePair

// Formats both values of each emitted pair with the same string resource.
class ForwardingFlow(private val source: WrappedFlow) : Flow<ValuePair<TextDesc, TextDesc>> {

  override suspend fun collect(collector: FlowCollector<ValuePair<TextDesc, TextDesc>>) {
    source.flow.collect { value ->
      val pair = value as ValuePair<*, *>
      val format = Strings.valueFormat
      val first = TextDescs.formatted(format, pair.first)
      val second = TextDescs.formatted(format, pair.second)
      // One formatted pair is emitted per source value, in order.
      collector.emit(ValuePair(first, second))
    }
  }
}
