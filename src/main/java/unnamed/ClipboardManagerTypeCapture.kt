package unnamed

import android.content.ClipboardManager

/**
 * Fixes ClipboardManager as TypeToken's type argument in its own subclass.
 */
class ClipboardManagerTypeCapture : TypeToken<ClipboardManager>()
