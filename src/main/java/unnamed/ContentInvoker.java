/*
 * Adapts a stored content block to a two-argument call that takes a composer and change flags,
 * hands both on to ContentHost.invokeContent, and returns KotlinUnit.INSTANCE.
 */
package unnamed;

public final class ContentInvoker implements Function2 {
   public final int changed;
   public final Supplier2 content;

   public ContentInvoker(int changed, Supplier2 content) {
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      androidx.compose.runtime.b currentComposer = (androidx.compose.runtime.b)composer;
      ((Integer)changedFlags).intValue();
      // The flags sent on are built from this.changed alone: bit 1 is ORed in and the result goes
      // through spreadBits, so a stored 4 becomes spreadBits(5).
      int updatedFlags = CrashlyticsLogger.spreadBits(this.changed | 1);
      ContentHost.invokeContent(this.content, currentComposer, updatedFlags);
      return KotlinUnit.INSTANCE;
   }
}
