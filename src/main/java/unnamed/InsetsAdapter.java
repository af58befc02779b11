/*
 * InsetsSide for the top edge and the vertical axis: it reads and replaces only the top inset, and
 * it keeps only the y-components of motion, setting x to zero.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsAdapter implements InsetsSide {
    @Override
    public final int sizeOf(Insets paddingValues) {
        return paddingValues.top;
    }

    @Override
    public final long remainingVelocity(float remaining, long velocity) {
        // The x part is 0 and the y part is the velocity's y minus remaining, e.g. a y of 500 with
        // remaining 200 gives 300.
        return MutableStateFlowFactory.of(0.0f, Velocities.y(velocity) - remaining);
    }

    @Override
    public final float pickMotion(float x, float y) {
        return y;
    }

    @Override
    public final long consumedOffset(long offset) {
        return OffsetFactory.of(0.0f, Offsets.y(offset));
    }

    @Override
    public final Insets withSize(Insets paddingValues, int top) {
        return Insets.of(paddingValues.left, top, paddingValues.right, paddingValues.bottom);
    }
}
