package unnamed

internal object InteractionAnimationHelper {

  val fastSpringSpec = TweenSpec<Dp>(120, DefaultEasings.incoming, 2)

  val slowSpringSpec = TweenSpec<Dp>(150, BezierEasing(0.4f, 0.0f, 0.6f), 2)

  val defaultSpringSpec = TweenSpec<Dp>(120, BezierEasing(0.4f, 0.0f, 0.6f), 2)

  suspend fun animateInteraction(
    animatable: androidx.compose.animation.core.a<Dp, *>,
    elevation: Float,
    lastInteraction: Interaction?,
    interaction: Interaction?
  ) {
    var spec: TweenSpec<Dp>? = null

    // A new interaction takes the fast spec; a null interaction means leaving a state, so the spec
    // follows lastInteraction.
    when (interaction) {
      is androidx.compose.foundation.interaction.c.b,
      is androidx.compose.foundation.interaction.a.b,
      is DragInteraction,
      is StateInteraction ->
        spec = fastSpringSpec

      null -> {
        when (lastInteraction) {
          is androidx.compose.foundation.interaction.c.b,
          is androidx.compose.foundation.interaction.a.b ->
            spec = slowSpringSpec

          is DragInteraction ->
            spec = defaultSpringSpec

          is StateInteraction ->
            spec = slowSpringSpec
        }
      }
    }

    // spec stays null when neither interaction matches a case, including both being null.
    if (spec != null) {
      animatable.d(Dp(elevation), spec)
    } else {
      animatable.f(Dp(elevation))
    }
  }
}
