/*
 * Holds the root LinearLayout and eight child views of the settings layout: the version label, the
 * license, FAQ and two update buttons, the agent survey label and row, and a testOnlyButtons
 * container. inflate builds fragment_destination_settings and passes it to bind. bind looks up
 * every view by id through find and only then calls the constructor, so no field of a returned
 * binding is null.
 */
package com.daldario.purecloud.wfmandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.daldario.purecloud.wfmandroid.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the settings screen (fragment_destination_settings).
 */
public final class FragmentDestinationSettingsBinding {
    public final LinearLayout root;
    public final TextView versionNumber;
    public final MaterialButton licenseButton;
    /**
     * A LinearLayout, not a button, so code can show or hide it and its children as one through
     * its visibility.
     */
    public final LinearLayout testOnlyButtons;
    public final TextView agentSurveyLabel;
    /**
     * Also a LinearLayout rather than a button, so click listeners for the survey go on the layout
     * itself.
     */
    public final LinearLayout agentSurveyButton;
    public final MaterialButton updateFirstLaunch;
    public final MaterialButton updateInAppReviewLaunchTS;
    public final MaterialButton faqButton;

    public FragmentDestinationSettingsBinding(LinearLayout root, TextView versionNumber, MaterialButton licenseButton, LinearLayout testOnlyButtons, TextView agentSurveyLabel, LinearLayout agentSurveyButton, MaterialButton updateFirstLaunch, MaterialButton updateInAppReviewLaunchTS, MaterialButton faqButton) {
        this.root = root;
        this.versionNumber = versionNumber;
        this.licenseButton = licenseButton;
        this.testOnlyButtons = testOnlyButtons;
        this.agentSurveyLabel = agentSurveyLabel;
        this.agentSurveyButton = agentSurveyButton;
        this.updateFirstLaunch = updateFirstLaunch;
        this.updateInAppReviewLaunchTS = updateInAppReviewLaunchTS;
        this.faqButton = faqButton;
    }

    public static FragmentDestinationSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDestinationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. The root is attached by hand below, which throws
        // if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_destination_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static FragmentDestinationSettingsBinding bind(View rootView) {
        // Each cast must match the view's class in the layout, or ClassCastException is thrown
        // from here.
        TextView versionNumber = (TextView) find(rootView, R.id.versionNumber);
        MaterialButton licenseButton = (MaterialButton) find(rootView, R.id.licenseButton);
        LinearLayout testOnlyButtons = (LinearLayout) find(rootView, R.id.testOnlyButtons);
        TextView agentSurveyLabel = (TextView) find(rootView, R.id.agentSurveyLabel);
        LinearLayout agentSurveyButton = (LinearLayout) find(rootView, R.id.agentSurveyButton);
        MaterialButton updateFirstLaunch = (MaterialButton) find(rootView, R.id.updateFirstLaunch);
        MaterialButton updateInAppReviewLaunchTS = (MaterialButton) find(rootView, R.id.updateInAppReviewLaunchTS);
        MaterialButton faqButton = (MaterialButton) find(rootView, R.id.faqButton);
        // The root cast likewise requires the layout's root to be a LinearLayout.
        return new FragmentDestinationSettingsBinding((LinearLayout) rootView, versionNumber, licenseButton, testOnlyButtons, agentSurveyLabel, agentSurveyButton, updateFirstLaunch, updateInAppReviewLaunchTS, faqButton);
    }

    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        // The message turns the int id into its resource name, so the failing view is named rather
        // than numbered.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
