/*
 * Places a popup at the anchor's top-left, plus a size offset from sizeSource, plus an alignment
 * offset for the content size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class SizeAlignedOffset implements PopupPositioner {
    public long lastSize;
    public final SizeProvider sizeSource;
    public final Aligner alignment;

    public SizeAlignedOffset(Aligner alignment, SizeProvider sizeSource) {
        this.alignment = alignment;
        this.sizeSource = sizeSource;
        this.lastSize = 0L;
    }

    @Override
    public final long calculatePosition(BoundsData boundsData, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        long size = this.sizeSource.currentSize();
        // keep the last known size while the current one is unspecified
        if (!OffsetFactory.isSpecified(size)) {
            // Before any specified size arrives, lastSize is 0L.
            size = this.lastSize;
        }
        this.lastSize = size;
        // Aligns against a zero-sized space, so only contentSize and layoutDirection matter;
        // windowSize is not read.
        long alignedOffset = this.alignment.align(contentSize, 0L, layoutDirection);
        long sizeOffset = CollectionUtils2.fromSize(size);
        return IntOffsets.plus(IntOffsets.plus(CollectionUtils2.intOffset(boundsData.left, boundsData.top), sizeOffset), alignedOffset);
    }
}
