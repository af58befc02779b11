/*
 * Holds one animation's progress toward targetValue. The value and running flag are Compose
 * snapshot state using structural equality, so storing an equal value does not notify readers;
 * velocity and timing are plain fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.copy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class AnimatedValueState<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    initialVelocityVector: V,
    var playTimeNanos: Long,
    val targetValue: T,
    val startTimeNanos: Long,
    val onFinished: () -> Unit,
) {
    val valueState = mutableStateOf(initialValue, structuralEqualityPolicy())

    val value: T
        get() {
            // The value is read from valueState.
            return valueState.value
        }

    /**
     * Copied so that updating it leaves the caller's vector untouched.
     */
    var velocityVector: V = initialVelocityVector.copy() as V

    var finishedTimeNanos = Long.MIN_VALUE

    val isRunningState = mutableStateOf(true, structuralEqualityPolicy())

    /**
     * The flag is cleared first, so onFinished already observes a stopped state.
     */
    fun cancel() {
        isRunningState.value = false
        onFinished()
    }
}
