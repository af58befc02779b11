/*
 * Keeps typed references to the time-off edit layout's views so they are looked up only once. bind
 * searches the inflated root for each id, casts each view found to its widget type and passes them
 * to the constructor, which only stores them. A missing id throws at once, and the root itself
 * must be a LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.daldario.purecloud.wfmandroid.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the time-off edit screen (fragment_destination_time_off_edit) that its observers update.
 */
public final class TimeOffEditBinding {
    /**
     * This is rootView itself, cast rather than looked up.
     */
    public final LinearLayout root;
    public final ScrollView torDetailsScrollView;
    public final TextView subStatusTextView;
    public final TextInputLayout notesTextLayout;
    public final TextInputEditText notesEditText;
    public final MaterialButton cancelRequestButton;

    public TimeOffEditBinding(LinearLayout root, ScrollView torDetailsScrollView, TextView subStatusTextView, TextInputLayout notesTextLayout, TextInputEditText notesEditText, MaterialButton cancelRequestButton) {
        this.root = root;
        this.torDetailsScrollView = torDetailsScrollView;
        this.subStatusTextView = subStatusTextView;
        this.notesTextLayout = notesTextLayout;
        this.notesEditText = notesEditText;
        this.cancelRequestButton = cancelRequestButton;
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static TimeOffEditBinding bind(View rootView) {
        // Each lookup searches the whole subtree under rootView. A view of another type under one
        // of these ids fails the cast with ClassCastException.
        ScrollView torDetailsScrollView = (ScrollView) find(rootView, R.id.torDetailsScrollView);
        TextView subStatusTextView = (TextView) find(rootView, R.id.subStatusTextView);
        TextInputLayout notesTextLayout = (TextInputLayout) find(rootView, R.id.notesTextLayout);
        TextInputEditText notesEditText = (TextInputEditText) find(rootView, R.id.notesEditText);
        MaterialButton cancelRequestButton = (MaterialButton) find(rootView, R.id.cancelRequestButton);
        // The root is only cast here, so a layout whose top view is not a LinearLayout throws
        // ClassCastException.
        return new TimeOffEditBinding((LinearLayout) rootView, torDetailsScrollView, subStatusTextView, notesTextLayout, notesEditText, cancelRequestButton);
    }

    /**
     * findViewById returns null for an absent id. That null becomes a NullPointerException
     * carrying the id's resource name, so a layout mismatch shows up here instead of later through
     * a null field.
     */
    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
