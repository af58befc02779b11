package unnamed;

import android.view.View;
import android.widget.TextView;
import com.daldario.purecloud.wfmandroid.R;

/**
 * The sub-status label of a time-off request screen; bind takes the screen's root view.
 */
public final class DestinationSubStatusBinding {
    public final View root;
    public final TextView subStatusTextView;

    public DestinationSubStatusBinding(View root, TextView subStatusTextView) {
        this.root = root;
        this.subStatusTextView = subStatusTextView;
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static DestinationSubStatusBinding bind(View rootView) {
        TextView subStatusTextView = (TextView) find(rootView, R.id.subStatusTextView);
        return new DestinationSubStatusBinding((View) rootView, subStatusTextView);
    }

    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
