/*
 * Immutable result holding an optional drawable, the DataSource it came from and the error, with
 * value equality over all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class DrawableErrorState extends ResponseSource {
    public final Drawable drawable;
    public final DataSource source;
    public final Throwable error;

    public DrawableErrorState(Drawable drawable, DataSource source, Throwable error) {
        this.drawable = drawable;
        this.source = source;
        this.error = error;
    }

    /**
     * Lets code that works through the ResponseSource type read the stored source.
     */
    @Override
    public final DataSource getSource() {
        return source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DrawableErrorState)) return false;
        DrawableErrorState state = (DrawableErrorState) other;

        return (Intrinsics.areEqual(this.drawable, state.drawable) && Intrinsics.areEqual(this.source, state.source) && Intrinsics.areEqual(this.error, state.error));
    }

    @Override
    public int hashCode() {
        // Combines the three hashes in the same order equals compares them, with 31 as multiplier;
        // a null drawable counts as 0.
        int result = ((drawable != null ? drawable.hashCode() : 0) * 31) + source.hashCode();
        result = (result * 31) + error.hashCode();
        return result;
    }
}
