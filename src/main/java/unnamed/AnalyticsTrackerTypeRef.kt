package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing keeps the AnalyticsTracker type argument at runtime despite erasure.
 */
class NetworkPluginAnalyticsTrackerTypeRef : TypeReference<AnalyticsTracker>()
