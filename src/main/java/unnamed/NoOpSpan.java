/*
 * Holds one shared CharacterStyle whose draw-state update does nothing, so text under it is
 * painted unchanged.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoOpSpan {
    public static final NoOpStyle NO_OP_STYLE = new NoOpStyle();

    // A style that leaves the paint unchanged.
    public static final class NoOpStyle extends CharacterStyle {
        @Override
        public final void updateDrawState(TextPaint tp) {
        }
    }
}
