/*
 * Unsigned-int format directive for DateFields.b whose digit settings follow the padding; equality
 * and hashing compare padding alone.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.format.DateFields;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class DateFieldPaddingDirective extends UnsignedIntFieldFormatDirective<DateFieldSet> {

	public final Padding padding;

	public DateFieldPaddingDirective(Padding padding) {
		// ZERO passes (2, null), SPACE passes (1, 2) and any other value passes (1, null); the
		// null check on padding runs only after this call.
		super(DateFields.b, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? 2 : null);
		Intrinsics.checkNotNullParameter(padding, "padding");
		this.padding = padding;
	}

	@Override
	public final boolean equals(Object obj) {
		return (obj instanceof DateFieldPaddingDirective) && padding == ((DateFieldPaddingDirective) obj).padding;
	}

	@Override
	public final int hashCode() {
		return padding.hashCode();
	}
}
