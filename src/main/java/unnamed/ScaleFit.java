package unnamed;

/**
 * Scale the source uniformly (maintaining the source's aspect ratio) so that both dimensions
 * (width and height) of the source will be equal to or less than the corresponding dimension of the
 * destination.
 */
public final class ScaleFit implements ContentScale {
    @Override
    public final long scale(final long srcSize, final long dstSize) {
        // The smaller ratio wins so the whole source fits: 100x50 into 200x200 gives factor 2.
        final float scaleFactor = Math.min(PackedSize.getWidth(dstSize) / PackedSize.getWidth(srcSize), PackedSize.getHeight(dstSize) / PackedSize.getHeight(srcSize));
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(scaleFactor, scaleFactor);
    }
}
