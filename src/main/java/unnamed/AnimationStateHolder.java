/*
 * Reports the duration of a wrapped timed animation in milliseconds, taken from the nanosecond
 * duration held by its durationSource field.
 */
package unnamed;

import java.util.List;

public final class AnimationStateHolder<T, V extends Value> implements DurationSource<androidx.compose.ui.tooling.animation.a<T, V>, Object> {
    public T value;
    public TimedAnimation<T, V> durationSource;

    public AnimationStateHolder(androidx.compose.ui.tooling.animation.a<T, V> anim) {
        anim.b.e();
        anim.b.e();
        // Construction always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final long getDurationMillis() {
        // Example: 1,500,000 ns gives (1,500,000 + 999,999) / 1,000,000 = 2 ms, while 0 ns stays 0
        // ms.
        long durationNanos = this.durationSource.getDurationNanos();
        List<String> labels = AnimationUtils.labels;
        // Nanoseconds rounded up to whole milliseconds.
        return (durationNanos + 999999) / 1000000;
    }
}
