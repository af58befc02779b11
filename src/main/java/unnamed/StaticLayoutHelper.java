package unnamed;

import android.text.StaticLayout;

/**
 * Forwards the include-pad setting to the builder with no further logic.
 */
public final class StaticLayoutHelper {
    public static final void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }
}
