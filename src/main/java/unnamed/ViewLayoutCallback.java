/*
 * Nested-scrolling parent adding onLayoutChild, which takes a view, four ints, a type and an int
 * array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutCallback extends androidx.core.view.NestedScrollingParent2 {
   void onLayoutChild(View view, int x1, int y1, int x2, int y2, int type, int[] output);
}
