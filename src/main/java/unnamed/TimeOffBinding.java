/*
 * Holds the views of the time-off list layout, each looked up by id under a root view. bind finds
 * the four child views, casts each one to its expected type, and passes them to the constructor
 * together with the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.daldario.purecloud.wfmandroid.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the time-off list screen (fragment_destination_time_off).
 */
public final class TimeOffBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FloatingActionButton addTorButton;
    public final TextView noPermissionsPlaceholder;

    public TimeOffBinding(LinearLayout root, TabLayout tabLayout, ViewPager2 viewPager, FloatingActionButton addTorButton, TextView noPermissionsPlaceholder) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.addTorButton = addTorButton;
        this.noPermissionsPlaceholder = noPermissionsPlaceholder;
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static TimeOffBinding bind(View rootView) {
        // Each found view is cast; a view of another type under that id throws ClassCastException.
        TabLayout tabLayout = (TabLayout) find(rootView, R.id.tabLayout);
        ViewPager2 viewPager = (ViewPager2) find(rootView, R.id.viewPager);
        FloatingActionButton addTorButton = (FloatingActionButton) find(rootView, R.id.addTorButton);
        TextView noPermissionsPlaceholder = (TextView) find(rootView, R.id.noPermissionsPlaceholder);
        // The root is cast rather than searched, so rootView must itself be the layout's
        // LinearLayout.
        return new TimeOffBinding((LinearLayout) rootView, tabLayout, viewPager, addTorButton, noPermissionsPlaceholder);
    }

    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
