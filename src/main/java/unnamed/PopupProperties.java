/*
 * Turns popup options into a window flag value plus booleans kept as given, and compares and
 * hashes instances by those stored values. focusable, the secure policy and clippingEnabled are
 * not kept themselves but folded into flags or inheritSecurePolicy. Instances built from different
 * inputs that give the same flags therefore compare equal.
 */
package unnamed;

import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class PopupProperties {
    public final int flags;
    public final boolean inheritSecurePolicy;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean excludeFromSystemGesture;

    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy, boolean excludeFromSystemGesture, boolean clippingEnabled) {
        androidx.compose.runtime.ProvidableCompositionLocal<String> popupLocal = AndroidPopup_androidKt.getLocalPopupTestTag();
        int flags;
        // A non-focusable popup starts from a value 8 above the focusable one. Example: focusable
        // false, SecureOn and clipping disabled give 262152 | 8192 | 512 = 270856.
        if (!focusable) {
            flags = 262152;
        } else {
            flags = 262144;
        }
        if (securePolicy == SecureFlagPolicy.SecureOn) {
            flags |= 8192;
        }
        // SecureOff adds no flag and leaves inheritSecurePolicy false; only Inherit sets it.
        boolean inherit = securePolicy == SecureFlagPolicy.Inherit;
        if (!clippingEnabled) {
            flags |= 512;
        }
        this.flags = flags;
        this.inheritSecurePolicy = inherit;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.excludeFromSystemGesture = excludeFromSystemGesture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopupProperties)) {
            return false;
        }
        PopupProperties obj = (PopupProperties) other;
        if (this.flags != obj.flags) {
            return false;
        }
        if (this.inheritSecurePolicy != obj.inheritSecurePolicy) {
            return false;
        }
        if (this.dismissOnBackPress != obj.dismissOnBackPress) {
            return false;
        }
        if (this.dismissOnClickOutside != obj.dismissOnClickOutside) {
            return false;
        }
        return this.excludeFromSystemGesture == obj.excludeFromSystemGesture;
    }

    @Override
    public final int hashCode() {
        int i = this.flags;

        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(i * 31, 31, this.inheritSecurePolicy), 31, this.dismissOnBackPress), 31, this.dismissOnClickOutside), 31, this.excludeFromSystemGesture);

        // The final term adds a constant, so the hash depends only on the five stored fields,
        // matching what equals compares.
        return Boolean.hashCode(false) + hash;
    }
}
