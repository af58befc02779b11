package unnamed;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

/**
 * A sequence of values over play time, giving access to the value and vector at a given time.
 */
public interface TimedSequence<T, V extends AnimationVector> {
    /**
     * Whether the specified time is at or after the end of this sequence.
     */
    default boolean isAfterEnd(long playTimeNanos) {
        // The end is inclusive. A play time equal to getEndTime() counts as after the end.
        return playTimeNanos >= getEndTime();
    }

    boolean isEmpty();

    long getEndTime();

    T getEndValue();

    TwoWayConverter<T, V> getKeyframes();

    T getValueAt(long playTimeNanos);

    V getVectorAt(long playTimeNanos);
}
