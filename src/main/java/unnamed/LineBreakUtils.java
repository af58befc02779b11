/*
 * Static helper that sets the given line-break configuration on a StaticLayout builder.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

import org.jetbrains.annotations.NotNull;

public final class LineBreakUtils
{
	public static void applyLineBreakConfig( @NotNull StaticLayout.Builder builder, @NotNull LineBreakConfig config )
	{
		builder.setLineBreakConfig( config );
	}
}
