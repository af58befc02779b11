/*
 * Reports size changes: onDelay calls onSizeChanged with the new packed size only when it differs
 * from the stored one, then stores it. autoInvalidate is fixed at true and returned by g2.
 */
package unnamed;

public final class SizeChangeNode extends androidx.compose.ui.c.c_2 implements DefaultCallbacks {
    public long size;
    public Transformer<? super PackedSize, KotlinUnit> onSizeChanged;
    public final boolean autoInvalidate;

    public SizeChangeNode(Transformer<? super PackedSize, KotlinUnit> onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
        this.autoInvalidate = true;
        // Both halves start at Integer.MIN_VALUE, so the first onDelay with any other size is
        // reported.
        this.size = ComposeState.packInts(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final boolean g2() {
        return this.autoInvalidate;
    }

    @Override
    public final void onDelay(long newSize) {
        if (!PackedSize.areEqual(this.size, newSize)) {
            this.onSizeChanged.transform(new PackedSize(newSize));
            this.size = newSize;
        }

    }

}
