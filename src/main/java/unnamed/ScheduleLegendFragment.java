/*
 * Dialog showing a legend for the schedule calendar. It inflates the legend layout, sets three
 * image resources from its fields, shows or hides the possible-shift row, and wires the button to
 * DismissClickListener. The four public fields must be set before the view is created, because
 * onCreateView reads them only once; later changes do not reach a view already built.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.fragment.app.DialogFragment;

import com.daldario.purecloud.wfmandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleLegendFragment extends DialogFragment {
    public boolean possibleShiftVisible;
    public int nothingScheduledImageRes;
    public int actualScheduleImageRes;
    public int possibleScheduleImageRes;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.schedule_calendar_legend, viewGroup, false);
        // id of the first required view that is missing, reported below
        int i = R.id.actualScheduleImage;
        ImageView deep = (ImageView) inflate.findViewById(R.id.actualScheduleImage);
        if (deep != null) {
            // i is set before each lookup that can fall through, so a missing actualScheduleRow
            // leaves its own id for the error message.
            i = R.id.actualScheduleRow;
            if (((TableRow) inflate.findViewById(R.id.actualScheduleRow)) != null) {
                // Lookups made without setting i first record their id in the matching else branch
                // instead.
                Button button = (Button) inflate.findViewById(R.id.dismiss_dialog);
                if (button != null) {
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.nothingScheduledImage);
                    if (imageView != null) {
                        i = R.id.nothingScheduledRow;
                        if (((TableRow) inflate.findViewById(R.id.nothingScheduledRow)) != null) {
                            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.possibleScheduleImage);
                            if (imageView2 != null) {
                                i = R.id.possibleShiftRow;
                                TableRow tableRow = (TableRow) inflate.findViewById(R.id.possibleShiftRow);
                                if (tableRow != null) {
                                    // The layout root is cast to LinearLayout, so the layout's
                                    // root element must be one.
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    imageView.setImageResource(this.nothingScheduledImageRes);
                                    deep.setImageResource(this.actualScheduleImageRes);
                                    imageView2.setImageResource(this.possibleScheduleImageRes);
                                    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden row
                                    // takes no space.
                                    tableRow.setVisibility(this.possibleShiftVisible ? 0 : 8);
                                    button.setOnClickListener(new DismissClickListener(this));
                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                    return linearLayout;
                                }
                            } else {
                                i = R.id.possibleScheduleImage;
                            }
                        }
                    } else {
                        i = R.id.nothingScheduledImage;
                    }
                } else {
                    i = R.id.dismiss_dialog;
                }
            }
        }
        // getResourceName returns the full package:type/name form, for example ending in
        // id/dismiss_dialog.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
