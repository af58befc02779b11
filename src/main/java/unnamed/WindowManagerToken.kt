/*
 * Subclasses TypeToken, fixing its type argument to Android's WindowManager.
 */
package unnamed

import android.view.WindowManager

class WindowManagerToken : TypeToken<WindowManager>()
