/*
 * Holds the arguments of one TradeActionRow call, so invoking it with a composer calls
 * TradeActionRow again with the same state, modifier and content.
 */
package unnamed;

public final class ComposeContentFunction implements Function2 {
   public final Producer $content;
   public final int $flags;
   public final androidx.compose.ui.c $modifier;
   public final ShiftInfoEvent $state;

   public ComposeContentFunction(ShiftInfoEvent state, androidx.compose.ui.c modifier, Producer content, int flags) {
      this.$state = state;
      this.$modifier = modifier;
      this.$content = content;
      this.$flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      androidx.compose.runtime.b composerInstance = (androidx.compose.runtime.b)composer;
      // The stored flags get their lowest bit set before spreadBits reworks them.
      int flags = CrashlyticsLogger.spreadBits(this.$flags | 1);
      TradeCardKt.TradeActionRow(this.$state, this.$modifier, this.$content, composerInstance, flags);
      return KotlinUnit.INSTANCE;
   }
}
