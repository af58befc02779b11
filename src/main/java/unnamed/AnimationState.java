/*
 * Tracks the live state of one animated value. The value sits in a snapshot mutable state, so
 * readers observe changes to it. Alongside it are a velocity vector, the last frame time, the
 * finish time and a running flag. The TwoWayConverter turns values of type T into vectors of type
 * V and back, and is used both to make a zero velocity and to report velocity as a T.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class AnimationState<T, V extends AnimationVector> implements State<T> {
    /**
     * Both timestamps start at Long.MIN_VALUE when the short constructor is used.
     */
    public long finishedTimeNanos;
    public long lastFrameTimeNanos;
    public final TwoWayConverter<T, V> typeConverter;
    public final ParcelableSnapshotMutableState valueState;
    public V velocityVector;
    public boolean isRunning;

    /**
     * Starts the state not running, with both timestamps at Long.MIN_VALUE.
     */
    public AnimationState(final TwoWayConverter typeConverter, final Object value, final AnimationVector velocity, final int mask) {
        // Bit 4 of the mask means no initial velocity was given.
        this(typeConverter, (T) value, (V) ((mask & 4) != 0 ? null : velocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(final TwoWayConverter<T, V> typeConverter, final T value, final V v, final long lastFrameTimeNanos, final long finishedTimeNanos, final boolean isRunning) {
        this.typeConverter = typeConverter;
        // Structural equality means that assigning a value equal to the current one is not treated
        // as a change.
        this.valueState = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        AnimationVector g;
        if (v != null) {
            // The given velocity is copied so that later changes the caller makes to its vector do
            // not leak into this state.
            g = AnimationVectorsKt.copy(v);
        }
        else {
            // With no velocity given, the value itself is converted so the vector has the right
            // dimension, then reset to zeros.
            final AnimationVector v2 = (AnimationVector)typeConverter.getConvertToVector().invoke(value);
            v2.reset$animation_core_release();
            g = v2;
        }
        this.velocityVector = (V)g;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final T getValue() {
        return (T)this.valueState.getValue();
    }

    /**
     * Converted back from the vector on every call, so the result reflects the vector's current
     * contents.
     */
    public final T getVelocity() {
        return (T)this.typeConverter.getConvertFromVector().invoke(this.velocityVector);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AnimationState(value=");
        sb.append(this.valueState.getValue());
        sb.append(", velocity=");
        sb.append(this.getVelocity());
        sb.append(", isRunning=");
        sb.append(this.isRunning);
        sb.append(", lastFrameTimeNanos=");
        sb.append(this.lastFrameTimeNanos);
        sb.append(", finishedTimeNanos=");
        sb.append(this.finishedTimeNanos);
        sb.append(')');
        return sb.toString();
    }
}
