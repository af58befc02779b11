/*
 * Format directive for an unsigned offset field whose digit settings come from the padding choice;
 * equality and hashing use only the padding.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.format.OffsetFields;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class OffsetFieldDirective extends UnsignedIntFieldFormatDirective<OffsetValueType> {
    public final Padding padding;

    public OffsetFieldDirective(Padding padding) {
        // ZERO asks for at least 2 digits and any other padding for 1. Only SPACE supplies a
        // space-pad width of 2, so NONE gives 1 and null.
        super(OffsetFields.c, 
		padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object o0) {
        return o0 instanceof OffsetFieldDirective ? ((OffsetFieldDirective)o0).padding == this.padding : false;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
