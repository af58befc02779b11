/*
 * Returns Kotlin's empty set, typed as a set of int arrays.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.Set;

public final class SetProvider {
    public static Set<int[]> emptyArraySet() {
        return SetsKt.emptySet();
    }
}
