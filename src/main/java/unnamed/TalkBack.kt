/*
 * Reports whether spoken feedback is active: accessibility must be on, and at least one enabled
 * service must give spoken feedback.
 */
package unnamed

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Whether a spoken-feedback service such as TalkBack is on.
 */
fun Context.isTalkBackEnabled(): Boolean {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return manager.isEnabled &&
        manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
}
