/*
 * Wraps one fixed Compose Path as a shape factory: create ignores size, layout direction and
 * density and returns a generic outline of that same path.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import org.jetbrains.annotations.NotNull;

public final class BrushShape implements PainterFactory
{
	public final androidx.compose.ui.graphics.Path brush;

	public BrushShape(@NotNull androidx.compose.ui.graphics.Path brush)
	{
		this.brush = brush;
	}

	@NotNull
	@Override
	public androidx.compose.ui.graphics.Outline create(long size, @NotNull LayoutDirection layoutDirection, @NotNull androidx.compose.ui.unit.Density density)
	{
		return new androidx.compose.ui.graphics.Outline.Generic( this.brush );
	}
}
