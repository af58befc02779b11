package unnamed;

/**
 * Attributes ButteryProgressBar reads from its layout, by index: 0 the bar colour, 1 the bar
 * height, 2 the offset between bars. The framework's own attributes serve; a layout that sets
 * none gets the defaults of ButteryProgressBar.
 */
public final class ProgressStyles {
    public static final int[] STYLEABLE = {android.R.attr.color, android.R.attr.height, android.R.attr.offset};
}
