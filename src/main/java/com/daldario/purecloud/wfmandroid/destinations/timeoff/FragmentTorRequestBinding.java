/*
 * Holds typed references to the views of the time-off request form, so callers do not look views
 * up by id more than once. bind searches an already inflated hierarchy for each id through find,
 * casts each result to its expected widget type and hands all of them to the constructor in field
 * order. The binding keeps no state beyond these final references, which are set once and never
 * change. bind must therefore run only after the form's layout has been inflated, and it fails at
 * once if any required view is absent.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.daldario.purecloud.wfmandroid.R;
import com.daldario.purecloud.wfmandroid.views.TorCalendarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the time-off request form (fragment_destination_time_off_create). slider and stepBackButton name the same views as torDurationSlider and goBackButton.
 */
public final class FragmentTorRequestBinding {
    /**
     * The view handed to bind, cast to LinearLayout; if the inflated root has another type, bind
     * fails with a ClassCastException before any field is set.
     */
    public final LinearLayout root;
    /**
     * Every field is public and final: it is assigned once in the constructor and never
     * reassigned, so a caller holding the binding sees the same view objects for as long as it
     * keeps it.
     */
    public final TorCalendarView calendarView;
    public final LinearLayout torDetailsContainerView;
    public final LinearLayout timeOffBalanceContainerView;
    public final LinearLayout timeOffBalanceLoading;
    public final ConstraintLayout typeContainerView;
    public final Spinner typeSpinner;
    public final SwitchMaterial fullDaySwitch;
    public final LinearLayout fullDayDrawableView;
    public final TextView weekendWarning;
    public final MaterialButton startTimeButton;
    public final TextView durationLabel;
    public final TextView durationTextBox;
    public final Slider slider;
    public final LinearLayout breakdownContainerView;
    public final LinearLayout waitlistContainerView;
    public final TextView estimatedWaitListPositionText;
    public final TextView noWaitListPositionText;
    public final MaterialButton estimateNowButton;
    public final LinearLayout waitlistLoadError;
    public final ImageButton waitlistReload;
    public final TextInputLayout notesTextLayout;
    public final TextInputEditText notesEditText;
    public final MaterialButton stepBackButton;
    public final MaterialButton goBackButton;
    public final MaterialButton continueButton;
    public final MaterialButton stepForwardButton;

    /**
     * Arguments are positional and many share a type (eight LinearLayout and six MaterialButton
     * parameters), so two swapped arguments still compile but bind the wrong views. The parameter
     * order must stay aligned with the call at the end of bind.
     */
    public FragmentTorRequestBinding(LinearLayout root, TorCalendarView calendarView, LinearLayout torDetailsContainerView, LinearLayout timeOffBalanceContainerView, LinearLayout timeOffBalanceLoading, ConstraintLayout typeContainerView, Spinner typeSpinner, SwitchMaterial fullDaySwitch, LinearLayout fullDayDrawableView, TextView weekendWarning, MaterialButton startTimeButton, TextView durationLabel, TextView durationTextBox, Slider slider, LinearLayout breakdownContainerView, LinearLayout waitlistContainerView, TextView estimatedWaitListPositionText, TextView noWaitListPositionText, MaterialButton estimateNowButton, LinearLayout waitlistLoadError, ImageButton waitlistReload, TextInputLayout notesTextLayout, TextInputEditText notesEditText, MaterialButton stepBackButton, MaterialButton goBackButton, MaterialButton continueButton, MaterialButton stepForwardButton) {
        // The constructor stores what it is given without checks. Only a binding built through
        // bind is sure to hold non-null views, because find throws before construction.
        this.root = root;
        this.calendarView = calendarView;
        this.torDetailsContainerView = torDetailsContainerView;
        this.timeOffBalanceContainerView = timeOffBalanceContainerView;
        this.timeOffBalanceLoading = timeOffBalanceLoading;
        this.typeContainerView = typeContainerView;
        this.typeSpinner = typeSpinner;
        this.fullDaySwitch = fullDaySwitch;
        this.fullDayDrawableView = fullDayDrawableView;
        this.weekendWarning = weekendWarning;
        this.startTimeButton = startTimeButton;
        this.durationLabel = durationLabel;
        this.durationTextBox = durationTextBox;
        this.slider = slider;
        this.breakdownContainerView = breakdownContainerView;
        this.waitlistContainerView = waitlistContainerView;
        this.estimatedWaitListPositionText = estimatedWaitListPositionText;
        this.noWaitListPositionText = noWaitListPositionText;
        this.estimateNowButton = estimateNowButton;
        this.waitlistLoadError = waitlistLoadError;
        this.waitlistReload = waitlistReload;
        this.notesTextLayout = notesTextLayout;
        this.notesEditText = notesEditText;
        this.stepBackButton = stepBackButton;
        this.goBackButton = goBackButton;
        this.continueButton = continueButton;
        this.stepForwardButton = stepForwardButton;
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static FragmentTorRequestBinding bind(View rootView) {
        // Lookups run top to bottom and stop at the first missing id, so later views are never
        // searched. A view that exists but has another class fails at its cast with a
        // ClassCastException, not in find.
        TorCalendarView calendarView = (TorCalendarView) find(rootView, R.id.calendarView);
        LinearLayout torDetailsContainerView = (LinearLayout) find(rootView, R.id.torDetailsContainerView);
        LinearLayout timeOffBalanceContainerView = (LinearLayout) find(rootView, R.id.timeOffBalanceContainerView);
        LinearLayout timeOffBalanceLoading = (LinearLayout) find(rootView, R.id.timeOffBalanceLoading);
        ConstraintLayout typeContainerView = (ConstraintLayout) find(rootView, R.id.typeContainerView);
        Spinner typeSpinner = (Spinner) find(rootView, R.id.typeSpinner);
        SwitchMaterial fullDaySwitch = (SwitchMaterial) find(rootView, R.id.fullDaySwitch);
        LinearLayout fullDayDrawableView = (LinearLayout) find(rootView, R.id.fullDayDrawableView);
        TextView weekendWarning = (TextView) find(rootView, R.id.weekendWarning);
        MaterialButton startTimeButton = (MaterialButton) find(rootView, R.id.startTimeButton);
        TextView durationLabel = (TextView) find(rootView, R.id.durationLabel);
        TextView durationTextBox = (TextView) find(rootView, R.id.durationTextBox);
        Slider slider = (Slider) find(rootView, R.id.torDurationSlider);
        LinearLayout breakdownContainerView = (LinearLayout) find(rootView, R.id.breakdownContainerView);
        LinearLayout waitlistContainerView = (LinearLayout) find(rootView, R.id.waitlistContainerView);
        TextView estimatedWaitListPositionText = (TextView) find(rootView, R.id.estimatedWaitListPositionText);
        TextView noWaitListPositionText = (TextView) find(rootView, R.id.noWaitListPositionText);
        MaterialButton estimateNowButton = (MaterialButton) find(rootView, R.id.estimateNowButton);
        LinearLayout waitlistLoadError = (LinearLayout) find(rootView, R.id.waitlistLoadError);
        ImageButton waitlistReload = (ImageButton) find(rootView, R.id.waitlistReload);
        TextInputLayout notesTextLayout = (TextInputLayout) find(rootView, R.id.notesTextLayout);
        TextInputEditText notesEditText = (TextInputEditText) find(rootView, R.id.notesEditText);
        MaterialButton stepBackButton = (MaterialButton) find(rootView, R.id.goBackButton);
        MaterialButton goBackButton = (MaterialButton) find(rootView, R.id.goBackButton);
        MaterialButton continueButton = (MaterialButton) find(rootView, R.id.continueButton);
        MaterialButton stepForwardButton = (MaterialButton) find(rootView, R.id.stepForwardButton);
        // rootView is not looked up by id; it becomes root directly, after a cast to LinearLayout.
        return new FragmentTorRequestBinding((LinearLayout) rootView, calendarView, torDetailsContainerView, timeOffBalanceContainerView, timeOffBalanceLoading, typeContainerView, typeSpinner, fullDaySwitch, fullDayDrawableView, weekendWarning, startTimeButton, durationLabel, durationTextBox, slider, breakdownContainerView, waitlistContainerView, estimatedWaitListPositionText, noWaitListPositionText, estimateNowButton, waitlistLoadError, waitlistReload, notesTextLayout, notesEditText, stepBackButton, goBackButton, continueButton, stepForwardButton);
    }

    /**
     * findViewById searches rootView and its descendants. A null result is turned into a
     * NullPointerException whose message carries the full resource name, for example "Missing
     * required view with ID: package:id/typeSpinner".
     */
    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
