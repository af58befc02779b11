/*
 * Value holder for one keyframe: an animation vector, its easing and an arc mode int, with
 * equality, hashing and text covering all three.
 */
package unnamed;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import kotlin.jvm.internal.Intrinsics;

public final class VectorizedKeyframeSpecElementInfo<V extends AnimationVector> {
   public final V vectorValue;
   public final Easing easing;
   public final int arcMode;

   public VectorizedKeyframeSpecElementInfo(AnimationVector vectorValue, Easing easing, int arcMode) {
      this.vectorValue = (V)vectorValue;
      this.easing = easing;
      this.arcMode = arcMode;
   }

   public VectorizedKeyframeSpecElementInfo() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof VectorizedKeyframeSpecElementInfo)) {
         return false;
      } else {
         VectorizedKeyframeSpecElementInfo info = (VectorizedKeyframeSpecElementInfo)other;
         if (!Intrinsics.areEqual(this.vectorValue, info.vectorValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.easing, info.easing)) {
            return false;
         } else {
            return this.arcMode == info.arcMode;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier fold in the order vector, easing, arcMode, over the same
      // fields equals checks.
      return (this.vectorValue.hashCode() * 31 + this.easing.hashCode()) * 31 + Integer.hashCode(this.arcMode);
   }

   @Override
   public final String toString() {
      int arcMode = this.arcMode;
      // arcMode prints in the form ArcMode(value=N), so 0 gives ArcMode(value=0).
      return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=" + String.valueOf("ArcMode(value=" + arcMode + ")") + ")";
   }
}
