/*
 * Modifier node whose measure step Q passes the scope, the measurable and the long j, wrapped in a
 * new TextRangeUtils, to the stored measureBlock and returns its result.
 */
package unnamed;

public final class LayoutModifier extends androidx.compose.ui.c.c_2 implements androidx.compose.ui.node.c {
    public Function3<? super androidx.compose.ui.layout.q, ? super Measurable, ? super TextRangeUtils, ? extends MeasureResultInfo> measureBlock;

    // This constructor always fails; instances are made through the int overload.
    public LayoutModifier() {
        super();
        if (true) {
            throw null;
        }
    }

    @Override
    public final MeasureResultInfo Q(androidx.compose.ui.layout.q scope, Measurable measurable, long j) {
        return this.measureBlock.invoke(scope, measurable, new TextRangeUtils(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }

    /**
     * measureBlock stays null after this constructor, so it has to be assigned before Q runs, or Q
     * throws NullPointerException.
     */
    public LayoutModifier(int i) {}
}
