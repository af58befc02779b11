/*
 * Interpolator with fixed minimum and maximum levels that forwards both interpolate calls to an
 * InterpolationCache wrapping a NativeInterpolator built from the same levels and time source.
 */
package unnamed;

public final class RangeInterpolator<V extends Value> implements Interpolator2<V> {

    public final int maxLevel;

    public final int minLevel;

    public final InterpolationCache<V> delegate;

    public RangeInterpolator(int minLevel, int maxLevel, TimeSource timeSource) {
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        // The reported levels and the native interpolator come from the same two arguments, so
        // they always agree.
        this.delegate = new InterpolationCache<>(new NativeInterpolator(minLevel, maxLevel, timeSource));
    }

    @Override
    public V interpolate(long time, V floor, V ceil, V after) {
        return delegate.interpolate(time, floor, ceil, after);
    }

    @Override
    public int getMaxLevel() {
        return maxLevel;
    }


    @Override
    public int getMinLevel() {
        return minLevel;
    }

    @Override
    public V interpolateCubic(long time, V floor, V ceil, V previous) {
        return delegate.interpolateCubic(time, floor, ceil, previous);
    }
}
