/*
 * Animates an elevation towards its target as interactions begin or end. A started press, drag,
 * hover or focus uses the 120 ms FastOutSlowIn tween. When the new interaction is null, the ended
 * one picks the tween: press, drag or focus take 150 ms and hover takes the 120 ms cubic curve.
 * Any other pair jumps straight to the target.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

internal object InteractionAnimationHelper {

  val fastSpringSpec = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)

  val slowSpringSpec = TweenSpec<Dp>(durationMillis = 150, easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f))

  val defaultSpringSpec = TweenSpec<Dp>(durationMillis = 120, easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f))

  suspend fun animateInteraction(
    animatable: Animatable<Dp, *>,
    elevation: Float,
    lastInteraction: Interaction?,
    interaction: Interaction?
  ) {
    var spec: TweenSpec<Dp>? = null

    when (interaction) {
      is PressInteraction.Press,
      is DragInteraction.Start,
      is HoverInteraction.Enter,
      is FocusInteraction.Focus ->
        spec = fastSpringSpec

      null -> {
        when (lastInteraction) {
          is PressInteraction.Press,
          is DragInteraction.Start ->
            spec = slowSpringSpec

          is HoverInteraction.Enter ->
            spec = defaultSpringSpec

          is FocusInteraction.Focus ->
            spec = slowSpringSpec
        }
      }
    }

    // spec stays null for interaction types not listed and when both interactions are null, so the
    // value snaps.
    if (spec != null) {
      animatable.animateTo(Dp(elevation), spec)
    } else {
      animatable.snapTo(Dp(elevation))
    }
  }
}
