/*
 * Fixes TypeToken's type argument to ConnectivityManager in a named subclass.
 */
package unnamed

import android.net.ConnectivityManager

class ConnectivityManagerToken : TypeToken<ConnectivityManager>()
