/*
 * Holds the ViewPager2 at the root of fragment_week_view_pager and the ViewPager2 found under it
 * by the weekViewPager id. inflate inflates the layout and passes it to bind, which finds the
 * pager through find or throws, naming the id.
 */
package com.daldario.purecloud.wfmandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.daldario.purecloud.wfmandroid.R;

/**
 * Views of the week pager section (fragment_week_view_pager).
 */
public final class FragmentWeekViewPagerBinding {
    public final ViewPager2 root;
    public final ViewPager2 weekViewPager;

    public FragmentWeekViewPagerBinding(ViewPager2 root, ViewPager2 weekViewPager) {
        this.root = root;
        this.weekViewPager = weekViewPager;
    }

    public static FragmentWeekViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWeekViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_week_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static FragmentWeekViewPagerBinding bind(View rootView) {
        // findViewById also matches rootView itself, so if the root carries the weekViewPager id,
        // this field and root refer to the same object.
        ViewPager2 weekViewPager = (ViewPager2) find(rootView, R.id.weekViewPager);
        // Casting the root to ViewPager2 throws ClassCastException if the layout's root is another
        // type.
        return new FragmentWeekViewPagerBinding((ViewPager2) rootView, weekViewPager);
    }

    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
