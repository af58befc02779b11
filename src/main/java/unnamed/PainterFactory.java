/*
 * Builds an Outline from a packed long, a layout direction and a density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PainterFactory {
    androidx.compose.ui.graphics.Outline create(final long p0, final LayoutDirection p1, final androidx.compose.ui.unit.Density p2);
}
