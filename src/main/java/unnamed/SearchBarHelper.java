/*
 * Sets left and right handwriting bounds offsets on a Material SearchBar and leaves top and bottom
 * at zero.
 */
package unnamed;

import com.google.android.material.search.SearchBar;

public final class SearchBarHelper {

    public static void setHandwritingOffsets(SearchBar searchBar, float leftOffset, float rightOffset) {
        searchBar.setHandwritingBoundsOffsets(leftOffset, 0.0F, rightOffset, 0.0F);
    }
}
