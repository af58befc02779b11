package unnamed;

public final class FocusableNode extends androidx.compose.ui.c.c_2 implements FocusPropertiesNode {
    @Override
    public final void applyFocusable(FocusOptions options) {
        // Focusable only while y.K holds and the host view has something focusable.
        options.setCanFocus(y.K && NodeViews.getView(this).hasFocusable());
    }
}
