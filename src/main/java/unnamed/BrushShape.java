package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import org.jetbrains.annotations.NotNull;

public final class BrushShape implements PainterFactory
{
	public final androidx.compose.ui.graphics.a brush;

	public BrushShape(@NotNull androidx.compose.ui.graphics.a brush)
	{
		this.brush = brush;
	}

	@NotNull
	@Override
	public androidx.compose.ui.graphics.d create(long size, @NotNull LayoutDirection layoutDirection, @NotNull DensityScope density)
	{
		// Size, layout direction and density are ignored; every call wraps the same brush.
		return new androidx.compose.ui.graphics.d.a( this.brush );
	}
}
