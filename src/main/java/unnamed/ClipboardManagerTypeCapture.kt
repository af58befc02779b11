package unnamed

import android.content.ClipboardManager

/**
 * Fixes ClipboardManager as TypeCapture's type argument in its own subclass.
 */
class ClipboardManagerTypeCapture : TypeCapture<ClipboardManager>()
