/*
 * Holds the views of the view_pager_section layout, whose root is itself the ViewPager2. inflate
 * creates the layout and hands it to bind, which looks up the day pager and throws if it is
 * absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.daldario.purecloud.wfmandroid.R;

/**
 * Views of the day pager section (view_pager_section).
 */
public final class ViewPagerSectionBinding {
    /**
     * root is cast from the inflated view, so the layout's top element must be a ViewPager2 or
     * bind throws ClassCastException.
     */
    public final ViewPager2 root;
    public final ViewPager2 dayViewPager;

    public ViewPagerSectionBinding(ViewPager2 root, ViewPager2 dayViewPager) {
        this.root = root;
        this.dayViewPager = dayViewPager;
    }

    public static ViewPagerSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPagerSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the root itself rather than the parent; it
        // is added by hand below when asked.
        View root = inflater.inflate(R.layout.view_pager_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static ViewPagerSectionBinding bind(View rootView) {
        ViewPager2 dayViewPager = (ViewPager2) find(rootView, R.id.dayViewPager);
        return new ViewPagerSectionBinding((ViewPager2) rootView, dayViewPager);
    }

    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's full resource name for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
