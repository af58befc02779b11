package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

public final class CrossStatusSelectionHandler implements androidx.compose.foundation.text.selection.f
{
    @Override
    public androidx.compose.foundation.text.selection.e a(SelectionLayoutInfo selectionLayout)
    {
        // Anchors span from the start info's raw start offset to the end info's raw end offset.
        // The third argument is true only when the cross status is CROSSED.
        androidx.compose.foundation.text.selection.e selection = new androidx.compose.foundation.text.selection.e(selectionLayout.getStartInfo().anchorForOffset(selectionLayout.getStartInfo().rawStartOffset),
                selectionLayout.getEndInfo().anchorForOffset(selectionLayout.getEndInfo().rawEndOffset), selectionLayout.getCrossStatus() == CrossStatus.CROSSED);
        return androidx.compose.foundation.text.selection.g.e(selection, selectionLayout);
    }
}
