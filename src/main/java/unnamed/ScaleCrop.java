package unnamed;

/**
 * Scale the source uniformly (maintaining the source's aspect ratio) so that both dimensions
 * (width and height) of the source will be equal to or larger than the corresponding dimension of
 * the destination.
 */
public final class ScaleCrop implements ContentScale {
    @Override
    public final long scale(final long srcSize, final long dstSize) {
        // The larger ratio wins so the source covers the destination: 100x50 into 200x200 gives
        // factor 4.
        final float scaleFactor = Math.max(PackedSize.getWidth(dstSize) / PackedSize.getWidth(srcSize), PackedSize.getHeight(dstSize) / PackedSize.getHeight(srcSize));
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(scaleFactor,scaleFactor);
    }
}
