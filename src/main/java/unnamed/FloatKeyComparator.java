/*
 * Orders ZoomController objects by ascending zoom value.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FloatKeyComparator<T> implements Comparator {
    @Override
    public final int compare(final Object first, final Object second) {
        final ZoomController firstController = (ZoomController) first;
        final ZoomController secondController = (ZoomController) second;
        // A zero zoom on an AnimationStateHolder2 counts as -1, so it sorts before every
        // non-negative zoom, including the zero zooms of other controllers.
        return ComparisonsKt.compareValues(((firstController.getZoom() == 0.0f && firstController instanceof AnimationStateHolder2) ? -1.0f : firstController.getZoom()), ((secondController.getZoom() == 0.0f && secondController instanceof AnimationStateHolder2) ? -1.0f : secondController.getZoom()));
    }
}
