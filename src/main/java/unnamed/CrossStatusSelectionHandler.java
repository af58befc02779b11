/*
 * Selection adjustment that keeps the raw handle positions instead of snapping to words or
 * paragraphs. It then relies on ensureAtLeastOneChar so that a collapsed selection still covers
 * one character where the layout allows it.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class CrossStatusSelectionHandler implements SelectionAdjustment
{
    @Override
    public Selection adjust(SelectionLayout selectionLayout)
    {
        // The start anchor comes from the start info's raw start offset and the end anchor from
        // the end info's raw end offset; handlesCrossed is true only when the layout reports
        // CROSSED.
        Selection selection = new Selection(selectionLayout.getStartInfo().anchorForOffset(selectionLayout.getStartInfo().getRawStartHandleOffset()),
                selectionLayout.getEndInfo().anchorForOffset(selectionLayout.getEndInfo().getRawEndHandleOffset()), selectionLayout.getCrossStatus() == CrossStatus.CROSSED);
        return SelectionAdjustmentKt.ensureAtLeastOneChar(selection, selectionLayout);
    }
}
