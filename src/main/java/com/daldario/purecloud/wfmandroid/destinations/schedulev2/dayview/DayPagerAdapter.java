package com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.l;

import unnamed.FragmentPagerAdapterBase;
import unnamed.ViewLifecycleHolder;

/**
 * Pager that builds one DayListFragment per page. The page count is fixed when the adapter is
 * made.
 */
public final class DayPagerAdapter extends FragmentPagerAdapterBase {

    public final int count;

    public DayPagerAdapter(DayViewPagerSection parentFragment, int count) {
        // viewLifecycle runs as a constructor argument, so initialize() happens before the base
        // constructor receives the lifecycle.
        super(parentFragment.P(), viewLifecycle(parentFragment.V()));
        this.count = count;
    }

    // The view lifecycle has to be initialized before it is handed to the adapter.
    private static l viewLifecycle(ViewLifecycleHolder owner) {
        owner.initialize();
        return owner.lifecycle;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Fragment createFragment(int index) {
        Bundle bundle = new Bundle();
        Fragment fragment = new DayListFragment();
        // Each page gets its position under the key "index". Every call builds a new fragment.
        bundle.putSerializable("index", index);
        fragment.A0(bundle);
        return fragment;
    }
}
