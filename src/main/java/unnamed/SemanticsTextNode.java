/*
 * A Compose node holding nullable text; when L1 is called with a semantics scope, it writes that
 * text, or null, under a SemanticsProperties entry.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SemanticsTextNode extends androidx.compose.ui.c.c_2 implements yv0
{
	public @Nullable String text;

	@Override
	public void L1(@NotNull SemanticsScope scope)
	{
		@Nullable String value = this.text;
		androidx.compose.ui.semantics.b property = SemanticsProperties.t;
		scope.set( property, value );
	}
}
