/*
 * Stateless value type: every SkipDescriptor equals every other, all of them hash to 0, and each
 * prints the same fixed text.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

@TypeMarker
public final class SkipDescriptor {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SkipDescriptor) {
            ((SkipDescriptor) obj).getClass();
            // Comparing null with null is always true, so any SkipDescriptor argument matches.
            if (Intrinsics.areEqual((Object) null, (Object) null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Skip(description=null)";
    }
}
