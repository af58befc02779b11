/*
 * View holder for a section header row in a time-off request list; it shows the cell data's
 * supportText.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.daldario.purecloud.wfmandroid.R;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderViewHolder extends BindableViewHolder {
    public final TextView headerText;

    public SectionHeaderViewHolder(View view) {
        super(view);
        // The header view is looked up once, at construction. checkNotNullExpressionValue throws
        // if the layout has no sectionHeaderTextView, so bind can use the field without another
        // lookup.
        View findViewById = view.findViewById(R.id.sectionHeaderTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.headerText = (TextView) findViewById;
    }

    @Override
    public final void bind(TimeOffRequestListCellData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.headerText.setText(data.supportText);
        // Each bind marks the item view as an accessibility heading, which also sets it important
        // for accessibility.
        ViewCompat.setAccessibilityHeading(this.itemView, true);
    }
}
