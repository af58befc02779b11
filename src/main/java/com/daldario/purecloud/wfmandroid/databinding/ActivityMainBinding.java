/*
 * Holds the root LinearLayout and the BottomNavigationView of the activity_main layout. Either
 * inflate path ends in bind, which looks the bar up by id through find, so a binding is only
 * returned when the bar is present.
 */
package com.daldario.purecloud.wfmandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.daldario.purecloud.wfmandroid.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_main: the navigation host and the bottom navigation bar.
 */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final BottomNavigationView bottomNav;

    public ActivityMainBinding(LinearLayout root, BottomNavigationView bottomNav) {
        this.root = root;
        this.bottomNav = bottomNav;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Adding to it happens on the next lines, so
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static ActivityMainBinding bind(View rootView) {
        BottomNavigationView bottomNav = (BottomNavigationView) find(rootView, R.id.bottomNav);
        return new ActivityMainBinding((LinearLayout) rootView, bottomNav);
    }

    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its resource name, so the message names
            // the missing view.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
