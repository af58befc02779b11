package unnamed

/**
 * Id of a published schedule; equality depends on value alone.
 */
data class ScheduleId(@JvmField val value: String)
