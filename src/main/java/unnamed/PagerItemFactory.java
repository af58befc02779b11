/*
 * Builds the PagerItem for one index: it gets the item's key from itemProvider and its placeables
 * from scope.measure under the given constraints, then passes them with the size, offset and
 * layout settings to PagerItem.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class PagerItemFactory {
    public static final PagerItem createPagerItem(MeasureScope scope, int index, long constraints, ItemProvider itemProvider, long offset, Orientation orientation, Alignments.Horizontal horizontalAlignment, Alignments.Vertical verticalAlignment, LayoutDirection layoutDirection, boolean reverseLayout, int size) {
        Object key = itemProvider.getKey(index);
        List placeables = scope.measure(constraints, index);
        return new PagerItem(index, size, placeables, offset, key, orientation, horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout);
    }
}
