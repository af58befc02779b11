package unnamed;

import android.text.StaticLayout;

/**
 * Forwards the include-pad setting to StaticLayoutBuilderApi with no further logic.
 */
public final class StaticLayoutHelper {
    public static final void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        StaticLayoutBuilderApi.applyIncludePad(builder, includePad);
    }
}
