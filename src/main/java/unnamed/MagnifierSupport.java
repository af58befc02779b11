/*
 * Decides from the platform API level whether the magnifier can be used. When it can, it wraps the
 * two transformers and the density in a MagnifierElement; below API 28 the caller gets the
 * fallback modifier that was read before the check. The semantics key publishes a root-position
 * supplier under the name MagnifierPositionInRoot.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

public final class MagnifierSupport {
    public static final androidx.compose.ui.semantics.b<Supplier2<PointOffset>> POSITION_IN_ROOT_KEY = new androidx.compose.ui.semantics.b<>("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        // The cutoff is API 28, so SDK 27 returns false and SDK 28 returns true.
        if (Build.VERSION.SDK_INT >= 28) {
            return true;
        }
        return false;
    }

    public static androidx.compose.ui.c createMagnifier(Transformer transformer, Transformer transformer2, Density2 density2) {
        androidx.compose.ui.c modifier = androidx.compose.ui.c.a.y;
        if (isMagnifierSupported()) {
            // 9205357640488583168L packs two NaN floats, i.e. an unspecified offset
            return new MagnifierElement(transformer, null, transformer2, Float.NaN, true, 9205357640488583168L, Float.NaN, Float.NaN, true, density2);
        }
        return modifier;
    }
}
