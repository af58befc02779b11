package unnamed

import android.app.usage.NetworkStatsManager

/**
 * Subclassing fixes NetworkStatsManager as TypeToken's type argument, kept in the class
 * signature.
 */
class NetworkStatsManagerToken : TypeToken<NetworkStatsManager>()
