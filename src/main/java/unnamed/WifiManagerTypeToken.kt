/*
 * Captures WifiManager? as the TypeToken argument in its generic superclass.
 */
package unnamed

import android.net.wifi.WifiManager

class WifiManagerTypeToken : TypeToken<WifiManager?>()
