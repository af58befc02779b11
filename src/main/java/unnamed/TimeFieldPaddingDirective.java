/*
 * A kotlinx-datetime unsigned field directive over TimeFields.c whose digit rules follow the given
 * Padding; equality and hash use the padding alone.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.TimeFields;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class TimeFieldPaddingDirective extends UnsignedIntFieldFormatDirective<TimeFieldsTarget> {
    public final Padding padding;

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof TimeFieldPaddingDirective) && this.padding == ((TimeFieldPaddingDirective) obj).padding) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }

    public TimeFieldPaddingDirective(Padding padding) {
        // ZERO gives minDigits 2 and no space padding, SPACE gives 1 and space padding 2, anything
        // else 1 and none; a null padding takes the last case, then fails the check below.
        super(TimeFields.c, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.padding = padding;
    }
}
