/*
 * Holds the root LinearLayout and the two NumberPicker views of the duration_picker layout. Both
 * inflate overloads build the view tree and hand it to bind, which finds each picker by id through
 * find and throws if one is absent, so a returned binding has no null fields.
 */
package app.core.ui.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.daldario.purecloud.wfmandroid.R;

/**
 * Views of the hours and minutes picker (duration_picker).
 */
public final class DurationPickerBinding {
    public final LinearLayout root;
    public final NumberPicker hoursPicker;
    public final NumberPicker minutesPicker;

    public DurationPickerBinding(LinearLayout root, NumberPicker hoursPicker, NumberPicker minutesPicker) {
        this.root = root;
        this.hoursPicker = hoursPicker;
        this.minutesPicker = minutesPicker;
    }

    public static DurationPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DurationPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so parent only supplies layout params. The root is
        // added by hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.duration_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static DurationPickerBinding bind(View rootView) {
        NumberPicker hoursPicker = (NumberPicker) find(rootView, R.id.hoursPicker);
        NumberPicker minutesPicker = (NumberPicker) find(rootView, R.id.minutesPicker);
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new DurationPickerBinding((LinearLayout) rootView, hoursPicker, minutesPicker);
    }

    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
