/*
 * Declares a TypeToken subclass whose type argument is fixed to AccessibilityManager.
 */
package unnamed

import android.view.accessibility.AccessibilityManager

public class AccessibilityManagerLocal : TypeToken<AccessibilityManager>()
