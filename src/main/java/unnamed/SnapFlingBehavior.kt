package unnamed

import androidx.compose.foundation.gestures.`ScrollingLogic$doFlingAnimation$2$a`

/**
 * An [ApproachAnimator] that runs the snapping animation with [animationSpec],
 * starting from an animation state at value 0 with the given velocity.
 */
class SnapFlingBehavior(
    val animationSpec: Describable<Float>,
) : ApproachAnimator<Float, FloatVector1D> {
    /**
     * The target velocity goes through ComparatorUtils.clamp before reaching b.a, and the
     * animation starts from value 0 with animationSpec.
     */
    override suspend fun `ScrollingLogic$doFlingAnimation$2$a`.performFling(
        initialVelocity: Float,
        targetVelocity: Float,
        transformer: Transformer<Float, KotlinUnit>
    ): AnimationOutcome<Float, FloatVector1D> =
        androidx.compose.foundation.gestures.snapping.b.a(
            this,
            initialVelocity,
            ComparatorUtils.clamp(0.0f, targetVelocity, 28),
            this@SnapFlingBehavior.animationSpec,
            transformer
        )
}
