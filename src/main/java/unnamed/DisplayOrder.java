/*
 * Holds a fixed display order of indexes: 0, then 2, then 1.
 */
package unnamed;

import java.util.List;

public final class DisplayOrder {
    public static final List<Integer> order = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 2, 1});
}
