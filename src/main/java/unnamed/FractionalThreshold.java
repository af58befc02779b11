/*
 * Gives a swipe threshold that lies a fixed 30% of the way from the forward target toward the
 * reverse target, whatever the density. The fraction is a constant, so any two instances are equal
 * and hash alike.
 */
package unnamed;

public final class FractionalThreshold implements androidx.compose.material.ThresholdConfig {
    private static final float FRACTION = 0.3F;

    public FractionalThreshold() {
    }

    public FractionalThreshold(int marker) {
    }

    @Override
    public float computeThreshold(androidx.compose.ui.unit.Density density, float targetForward, float targetReverse) {
        // For targets 0 and 100 this gives 0 + (100 - 0) * 0.3 = 30.
        float threshold = androidx.compose.ui.util.MathHelpersKt.lerp(targetForward, targetReverse, FRACTION);
        return threshold;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FractionalThreshold)) return false;
        return Float.compare(FRACTION, FRACTION) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(FRACTION);
    }

    @Override
    public String toString() {
        return "FractionalThreshold(fraction=" + FRACTION + ")";
    }
}
