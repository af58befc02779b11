/*
 * Subclasses TypeToken, fixing its type argument to Android's UsageStatsManager.
 */
package unnamed

import android.app.usage.UsageStatsManager

class UsageStatsManagerToken : TypeToken<UsageStatsManager>()
