package unnamed;

import android.view.View;
import android.widget.TextView;

import com.daldario.purecloud.wfmandroid.R;

import java.util.WeakHashMap;

/**
 * Shows a section header whose text is the cell data's supportText.
 */
public final class SectionHeaderViewHolder extends BindableViewHolder {
    public final TextView headerText;

    public SectionHeaderViewHolder(View view) {
        super(view);
        // A layout without sectionHeaderTextView fails here, at construction, not at bind.
        View findViewById = view.findViewById(R.id.sectionHeaderTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.headerText = (TextView) findViewById;
    }

    @Override
    public final void bind(TimeOffRequestListCellData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.headerText.setText(data.supportText);
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        // Each bind marks the item view as an accessibility heading, sets it important for
        // accessibility, and installs a new delegate.
        ViewCompat.AccessibilityViewProperty<Boolean> headingProperty = new AccessibilityHeadingProperty(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
        Boolean isHeading = Boolean.TRUE;
        View view = this.itemView;
        headingProperty.c(view, isHeading);
        view.setImportantForAccessibility(1);
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityHeadingDelegate());
    }
}
