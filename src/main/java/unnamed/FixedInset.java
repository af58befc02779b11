/*
 * Corner size that ignores the shape bounds and returns the same fixed amount for every rectangle.
 * Two instances are equal when their amounts compare equal with ==, and the hash comes from the
 * boxed amount.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedInset implements com.google.android.material.shape.CornerSize {
    public final float amount;

    public FixedInset(float amount) {
        this.amount = amount;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        return this.amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedInset)) {
            return false;
        }
        FixedInset other = (FixedInset) obj;
        return this.amount == other.amount;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.amount});
    }
}
