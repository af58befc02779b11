package unnamed;

/**
 * Scale the source uniformly (maintaining the source's aspect ratio) so that both dimensions
 * (width and height) of the source will be equal to or less than the corresponding dimension of the
 * destination.
 *
 * In contrast to [Fit], if the source size is smaller than the destination size, the source size stays
 * unchanged. In other words, this will only scale down but never scale up.
 */
public final class ScaleInside implements ContentScale {
    @Override
    public final long scale(final long srcSize, final long dstSize) {
        // A source no larger than the destination on both axes keeps factor 1, so nothing is
        // scaled up.
        if (PackedSize.getWidth(srcSize) <= PackedSize.getWidth(dstSize) && PackedSize.getHeight(srcSize) <= PackedSize.getHeight(dstSize)) {
            return androidx.compose.ui.util.InlineClassHelperKt.packFloats(1.0f, 1.0f);
        }
        // Otherwise the smaller ratio applies: 400x100 into 200x200 gives 0.5.
        final float scaleFactor = Math.min(PackedSize.getWidth(dstSize) / PackedSize.getWidth(srcSize), PackedSize.getHeight(dstSize) / PackedSize.getHeight(srcSize));
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(scaleFactor, scaleFactor);
    }
}
