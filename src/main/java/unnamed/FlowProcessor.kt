package unnamed

import kotlinx.coroutines.flow.e

interface FlowProcessor {

  /**
   * Suspends while it processes the flow against the collector state.
   */
  suspend fun process(flow: e, state: CollectorState): Any?
}
