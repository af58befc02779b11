/*
 * Subclass of TypeToken that fixes its type argument to ShortcutManager.
 */
package unnamed

import android.content.pm.ShortcutManager

class ShortcutManagerToken : TypeToken<ShortcutManager>()
