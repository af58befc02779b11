package unnamed

import android.app.usage.NetworkStatsManager

/**
 * Subclassing fixes NetworkStatsManager as ProviderBase's type argument, kept in the class
 * signature.
 */
class NetworkStatsManagerToken : ProviderBase<NetworkStatsManager>()
