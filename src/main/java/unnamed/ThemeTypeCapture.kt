package unnamed

import android.content.res.Resources

/**
 * Type token for [Resources.Theme].
 */
class ThemeTypeCapture : TypeToken<Resources.Theme>()
