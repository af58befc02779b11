/*
 * Immutable axis-aligned rectangle in float coordinates, given by its four edges. Geometry queries
 * return Compose Offset and Size values packed into longs. Every transform returns a new instance
 * rather than changing this one.
 */
package unnamed;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.util.InlineClassHelperKt;

public final class Rect2 {
    /**
     * Shared all-zero rectangle; isEmpty is true for it because its width is zero.
     */
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final long getCenter() {
        // For (10, 20, 30, 60) the centre is (20, 40).
        return OffsetKt.Offset(getWidth() / 2.0f + this.left, getHeight() / 2.0f + this.top);
    }

    public final long getSize() {
        return SizeKt.Size(getWidth(), getHeight());
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public final long getBottomCenter() {
        return OffsetKt.Offset(getWidth() / 2.0f + this.left, this.bottom);
    }

    public final Rect2 intersect(Rect2 rect2) {
        // Disjoint inputs give an inverted result rather than zero: (0,0,10,10) with (20,20,30,30)
        // yields (20,20,10,10), which isEmpty reports as empty.
        return new Rect2(Math.max(this.left, rect2.left), Math.max(this.top, rect2.top), Math.min(this.right, rect2.right), Math.min(this.bottom, rect2.bottom));
    }

    public final long getTopLeft() {
        return OffsetKt.Offset(this.left, this.top);
    }

    public final Rect2 shift(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final Rect2 translate(long offset) {
        // The offset packs x and y into one long; both are unpacked and added to the matching
        // edges.
        return new Rect2(InlineClassHelperKt.unpackFloat1(offset) + this.left, InlineClassHelperKt.unpackFloat2(offset) + this.top, InlineClassHelperKt.unpackFloat1(offset) + this.right, InlineClassHelperKt.unpackFloat2(offset) + this.bottom);
    }

    public final boolean isEmpty() {
        // Zero-width and zero-height rectangles count as empty, and so do inverted ones.
        return this.left >= this.right || this.top >= this.bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.left, rect2.left) == 0 && Float.compare(this.top, rect2.top) == 0 && Float.compare(this.right, rect2.right) == 0 && Float.compare(this.bottom, rect2.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + (((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + StringResourceHolder.formatFloatTrimmed(this.left) + ", " + StringResourceHolder.formatFloatTrimmed(this.top) + ", " + StringResourceHolder.formatFloatTrimmed(this.right) + ", " + StringResourceHolder.formatFloatTrimmed(this.bottom) + ")";
    }

    public final boolean overlaps(Rect2 rect2) {
        // Edges that only touch do not overlap: (0,0,10,10) and (10,0,20,10) give false because
        // right <= left.
        return !(this.right <= rect2.left) && !(rect2.right <= this.left) && !(this.bottom <= rect2.top) && !(rect2.bottom <= this.top);
    }
}
