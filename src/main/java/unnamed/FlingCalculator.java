/*
 * Converts a fling's starting velocity into a travel distance and a duration in milliseconds. The
 * constructor fixes flingScale from the given Density, and computeFlingInfo runs
 * computeDeceleration's log value through FlingConstants.decelerationLog to fill an immutable
 * FlingInfo.
 */
package unnamed;

import androidx.compose.animation.AndroidFlingSpline;
import androidx.compose.ui.unit.Density;

public final class FlingCalculator {
    public final float friction;

    public final Density displayInfo;

    public final float flingScale;

    public final double computeDeceleration(float f) {
        AndroidFlingSpline spline = AndroidFlingSpline.INSTANCE;
        // Natural log of 0.35·|f| over friction·flingScale; the velocity's sign is dropped, and
        // zero speed yields negative infinity.
        return Math.log((double) (0.35f * Math.abs(f)) / (this.friction * this.flingScale));
    }

    public final FlingInfo computeFlingInfo(float f) {
        double computeDeceleration = computeDeceleration(f);
        double d = FlingConstants.decelerationLog;
        double d2 = d - 1.0d;
        // With c from above and L the constant, distance is friction·flingScale·e^(c·L/(L−1)) and
        // duration is 1000·e^(c/(L−1)); e.g. when 0.35·|f| equals friction·flingScale, c is 0, so
        // distance is that product and duration 1000 ms. initialVelocity keeps its sign.
        return new FlingInfo(f, (float) (Math.exp((d / d2) * computeDeceleration) * (this.friction * this.flingScale)), (long) (Math.exp(computeDeceleration / d2) * 1000.0d));
    }

    public static final class FlingInfo {
        public final float initialVelocity;

        public final float distance;

        public final long duration;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) obj;
            // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==.
            return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
        }

        public final int hashCode() {
            int e = (Float.hashCode(this.initialVelocity) * 31 + Float.hashCode(this.distance)) * 31;
            long j = this.duration;
            return Long.hashCode(j) + e;
        }

        public final String toString() {
            return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
        }
    }

    public FlingCalculator(float friction, Density measurable) {
        this.friction = friction;
        this.displayInfo = measurable;
        float density = measurable.getDensity();
        float f2 = (float) FlingConstants.decelerationLog;
        this.flingScale = (density * 386.0878f) * 160.0f * 0.84f;
    }
}
