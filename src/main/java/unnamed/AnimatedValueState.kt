package unnamed

import androidx.compose.runtime.m

class AnimatedValueState<T, V : ValueVector>(
    initialValue: T,
    val typeConverter: ValueVectorConverter<T, V>,
    initialVelocityVector: V,
    var playTimeNanos: Long,
    val targetValue: T,
    val startTimeNanos: Long,
    val onFinished: Supplier2<Unit>,
) {
    val valueState = m.e(initialValue, EqualityPolicy.STRUCTURAL)

    val value: T
        get() {
            // The value is computed from velocityVector through the converter, not read from
            // valueState.
            return typeConverter.fromVector.transform(velocityVector) as T
        }

    var velocityVector: V = NodeUtils.copyVector(initialVelocityVector) as V

    /**
     * Stays at Long.MIN_VALUE until a finish time is assigned.
     */
    var finishedTimeNanos = Long.MIN_VALUE

    val isRunningState = m.e(true, EqualityPolicy.STRUCTURAL)

    fun cancel() {
        // Running is set to false before onFinished runs, so the callback already sees it stopped.
        isRunningState.value = false
        onFinished.create()
    }
}
