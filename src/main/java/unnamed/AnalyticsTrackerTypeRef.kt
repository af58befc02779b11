/*
 * Fixes TypeToken's type argument to AnalyticsTracker in a named subclass.
 */
package unnamed

import unnamed.TypeToken as TypeReference

class NetworkPluginAnalyticsTrackerTypeRef : TypeReference<AnalyticsTracker>()
