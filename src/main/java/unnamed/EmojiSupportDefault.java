/*
 * Marker value whose instances all compare equal, hash as Integer.hashCode(0) and print as
 * EmojiSupportMatch.Default; the int constructor argument is not stored.
 */
package unnamed;

@androidx.compose.runtime.Immutable
public final class EmojiSupportDefault {
   public EmojiSupportDefault() {
   }

   public EmojiSupportDefault(int value) {
   }

   @Override
   public final String toString() {
      return "EmojiSupportMatch.Default";
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(0);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (!(other instanceof EmojiSupportDefault)) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }
}
