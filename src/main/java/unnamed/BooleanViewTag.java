/*
 * View tag accessor for a Boolean value. Reads and writes delegate to the
 * ViewCompat.FrameworkAccess flag helpers, and change detection treats null the same as false.
 */
package unnamed;

import android.view.View;

public final class BooleanViewTag extends ViewCompat.TagAccessor {
    public BooleanViewTag(int tagKey, Class type, int frameworkMinimumSdk, int minimumSdk) {
        super(tagKey, type, frameworkMinimumSdk, minimumSdk);
    }

    @Override
    public Object readValue(View view) {
        return ViewCompat.FrameworkAccess.readFlag(view);
    }

    @Override
    public void writeValue(View view, Object value) {
        ViewCompat.FrameworkAccess.writeFlag(view, (Boolean) value);
    }

    @Override
    public boolean valuesDiffer(Object value1, Object value2) {
        Boolean first = (Boolean) value1;
        Boolean second = (Boolean) value2;
        // Each side is folded to a plain boolean with null counted as false. So null versus false
        // reports no difference, while null versus true reports one.
        return !((first != null && first) == (second != null && second));
    }
}
