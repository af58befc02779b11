/*
 * Holds the positions, layout, handle side, container and comparator for one selection update,
 * plus an IndexMap, an entry list and three indices that start at -1. resolveAdjustedOffset turns
 * a missing offset of -1 into one based on currentIndex and the direction between the previous and
 * current handles.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Direction;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class SelectionAdjuster {
    public final long currentPosition;
    public final long previousPosition;
    public final Density textLayoutResult;
    public final boolean isStartHandle;
    public final androidx.compose.foundation.text.selection.e selectionContainer;
    public final ComparatorAdapter comparator;
    public final IndexMap indexMap;
    public final ArrayList entries;
    public int startIndex;
    public int endIndex;
    public int currentIndex;

    public SelectionAdjuster(long currentPosition, long previousPosition, Density textLayoutResult, boolean isStartHandle, androidx.compose.foundation.text.selection.e selectionContainer, ComparatorAdapter comparatorAdapter) {
        this.currentPosition = currentPosition;
        this.previousPosition = previousPosition;
        this.textLayoutResult = textLayoutResult;
        this.isStartHandle = isStartHandle;
        this.selectionContainer = selectionContainer;
        this.comparator = comparatorAdapter;
        int i = IndexMaps.STABLE;
        this.indexMap = new IndexMap(6);
        this.entries = new ArrayList();
        this.startIndex = -1;
        this.endIndex = -1;
        this.currentIndex = -1;
    }

    // Without an explicit offset, derives one from the current index and the direction between the handles.
    public final int resolveAdjustedOffset(int adjustedSelection, Direction previousHandle, Direction currentHandle) {
        // Any offset other than -1 is returned unchanged.
        if (adjustedSelection != -1) {
            return adjustedSelection;
        }
        // The ordinal picks the result: 0 gives currentIndex - 1, 1 gives currentIndex, and 2
        // returns the -1 it was given. With currentIndex 5 these are 4, 5 and -1; while
        // currentIndex is still -1, ordinal 0 gives -2.
        int ordinal = androidx.compose.foundation.text.selection.h.b(previousHandle, currentHandle).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return adjustedSelection;
                }
                // Any further ordinal throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            return this.currentIndex;
        }
        return this.currentIndex - 1;
    }
}
