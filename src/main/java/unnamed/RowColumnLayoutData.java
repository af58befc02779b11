/*
 * Mutable per-child layout data for row or column layouts. It holds a weight, a fill flag and an
 * optional cross-axis alignment, and its value equality covers those three fields.
 */
package unnamed;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import kotlin.jvm.internal.Intrinsics;

public final class RowColumnLayoutData {
    public float weight = 0.0F;
    public boolean fill = true;
    public CrossAxisAlignment crossAxisAlignment = null;

    public RowColumnLayoutData() {
        this(0);
    }

    /**
     * The int argument is ignored; the field initializers alone give weight 0, fill true and no
     * alignment.
     */
    public RowColumnLayoutData(int i) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowColumnLayoutData)) {
            return false;
        }
        RowColumnLayoutData that = (RowColumnLayoutData) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.weight, that.weight) != 0) {
            return false;
        }
        if (this.fill != that.fill) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crossAxisAlignment, that.crossAxisAlignment)) {
            return false;
        }
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // The weight hash is multiplied by 31 before HashUtils.combine folds in the fill flag; the
        // alignment is added afterwards, with 0 standing for a null alignment.
        int result = HashUtils.combine(Float.hashCode(this.weight) * 31, 31, this.fill);
        CrossAxisAlignment alignment = this.crossAxisAlignment;
        return (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
