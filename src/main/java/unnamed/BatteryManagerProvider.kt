/*
 * Subclasses TypeToken with BatteryManager, keeping that type argument in the class's generic
 * superclass signature.
 */
package unnamed

import android.os.BatteryManager

class BatteryManagerProvider : TypeToken<BatteryManager>()
