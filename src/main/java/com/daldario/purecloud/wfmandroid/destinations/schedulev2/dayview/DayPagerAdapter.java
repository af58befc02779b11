package com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager that builds one DayListFragment per page. The page count is fixed when the adapter is
 * made.
 */
public final class DayPagerAdapter extends FragmentStateAdapter {

    public final int count;

    public DayPagerAdapter(DayViewPagerSection parentFragment, int count) {
        // The pages live in the parent's child fragment manager and follow its view lifecycle.
        super(parentFragment.getChildFragmentManager(), viewLifecycle(parentFragment.getViewLifecycleOwner()));
        this.count = count;
    }

    // The view lifecycle exists only once the parent's view is created.
    private static Lifecycle viewLifecycle(LifecycleOwner owner) {
        return owner.getLifecycle();
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public Fragment createFragment(int index) {
        Bundle bundle = new Bundle();
        Fragment fragment = new DayListFragment();
        // Each page gets its position under the key "index". Every call builds a new fragment.
        bundle.putSerializable("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }
}
