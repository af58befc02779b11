package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Holds the upstream flow that the time-off screen's filter flows (TalkBackFilter, BooleanStateFilter,
 * TimeOffStringFlow5) collect from.
 */
class FlowHolder<T>(@JvmField val flow: Flow<T>)
