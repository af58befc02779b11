/*
 * Captures WifiP2pManager as a type argument that reflection can read at runtime.
 */
package unnamed

import android.net.wifi.p2p.WifiP2pManager

class WifiP2pManagerType : TypeToken<WifiP2pManager>()
