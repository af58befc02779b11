/*
 * Value holder for animate-as-state search data whose getAnimation returns null and whose equals
 * and toString work on null constants rather than stored fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector;

public final class AnimateAsStateSearchInfo<T, V extends AnimationVector> {
    public final Animatable<T, V> getAnimation() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimateAsStateSearchInfo)) {
            return false;
        }
        ((AnimateAsStateSearchInfo) obj).getClass();
        // Each check compares null with null, so any two instances of this class are equal.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // always fails with a NullPointerException
        throw null;
    }

    @Override
    public final String toString() {
        // Prints fixed text with null for each part, giving
        // AnimateXAsStateSearchInfo(animatable=null, animationSpec=null, toolingState=null).
        return new StringBuilder("AnimateXAsStateSearchInfo(animatable=").append((Object) null)
                .append(", animationSpec=").append((Object) null).append(", toolingState=").append((Object) null)
                .append(')').toString();
    }
}
