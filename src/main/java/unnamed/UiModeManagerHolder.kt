/*
 * TypeToken subclass whose generic supertype carries Android's UiModeManager system service.
 */
package unnamed

import android.app.UiModeManager

class UiModeManagerHolder : TypeToken<UiModeManager>()
