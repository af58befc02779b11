/*
 * Turns an existing view tree into typed references: bind searches the given root for each
 * required view by its ID, checks every result for null, and passes the found views to the
 * constructor, which only stores them in public final fields. Callers read the views through those
 * fields, and nothing is looked up again after bind returns. Lookup stops at the first absent
 * view, which is reported by name in a NullPointerException. Some views must exist even though no
 * field keeps them, and the root itself must be a LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldario.purecloud.wfmandroid.R;
import com.daldario.purecloud.wfmandroid.views.TorCalendarView;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds no state beyond the view references, and nothing in it changes after construction. Each
 * instance is tied to the one view tree it was bound from, so binding a second tree needs a second
 * call to bind.
 */
public final class TorRequestBinding {
  /**
   * Each field is final and assigned once in the constructor. When an instance comes from bind,
   * every field is non-null, because bind reaches the constructor only after all of its null
   * checks pass.
   */
  public final ComposeView breakdownView;

  /**
   * Declared as the custom TorCalendarView type, so the view found under this ID must be that
   * class or a subclass. Otherwise the cast in bind throws ClassCastException instead of the
   * missing-view message.
   */
  public final TorCalendarView calendarView;

  public final Button cancelRequestButton;

  public final LinearLayout compositionView;

  public final TextView createRequestActivityCodePaidText;

  public final LinearLayout datesContainerView;

  public final TextView datesLabel;

  /**
   * Only the RecyclerView itself is kept here; anything it displays is configured elsewhere
   * through this reference.
   */
  public final RecyclerView datesList;

  public final LinearLayout durationContainerView;

  public final TextView durationLabel;

  public final TextView durationTextBox;

  public final TextView durationTextView;

  public final TextView endDateText;

  public final TextView endWeekDay;

  public final Button estimateNowButton;

  public final ConstraintLayout estimateTooManyRequestsFailure;

  public final TextView estimatedWaitListPositionText;

  public final TextView existingWaitlistPositionText;

  public final LinearLayout fullDatesContainerView;

  public final LinearLayout fullDayDrawableView;

  public final SwitchMaterial fullDaySwitch;

  public final TextView fullDayText;

  public final Button goBackButton;

  public final ConstraintLayout hrisMisconfigurationErrorContainer;

  public final TextView noWaitListPositionText;

  public final ImageView notAutoApprovedImage;

  public final TextView notAutoApprovedReasonText;

  public final TextInputEditText notesEditText;

  public final TextInputLayout notesTextLayout;

  public final TextView paidText;

  public final TextView payableTextView;

  /**
   * Unlike the other fields, this name does not match its ID word for word: bind finds it under
   * scale_context_compose_view, with underscores, and converts that to camel case. Renaming the ID
   * means editing the lookup, not only this field.
   */
  public final ComposeView scaleContextComposeView;

  public final TextView startDateText;

  public final Button startTimeButton;

  public final LinearLayout startTimeContainerView;

  public final TextView startTimeText;

  public final TextView startWeekDay;

  public final TextView statusTextView;

  public final Button stepForwardButton;

  public final TextView submissionDetails;

  public final LinearLayout timeOffBalanceLoading;

  public final LinearLayout torDetailsContainerView;

  public final ScrollView torDetailsScrollView;

  public final Slider torDurationSlider;

  public final TextView torSelectedDates;

  public final ConstraintLayout typeContainerView;

  public final LinearLayout typePickerContainerView;

  public final Spinner typeSpinner;

  public final TextView typeTextView;

  public final LinearLayout updateEstimateNowContainer;

  public final LinearLayout waitlistLoadError;

  public final ImageButton waitlistReload;
  /**
   * Copies each argument into the field of the same name, with no null or type checks, so a direct
   * caller could store null here. Many parameters share the TextView or LinearLayout type. The
   * compiler therefore cannot catch two swapped arguments, and the argument order at the call in
   * bind must match this parameter order exactly.
   */
  public TorRequestBinding(ComposeView breakdownView, TorCalendarView calendarView,
      Button cancelRequestButton, LinearLayout compositionView,
      TextView createRequestActivityCodePaidText, LinearLayout datesContainerView,
      TextView datesLabel, RecyclerView datesList, LinearLayout durationContainerView,
      TextView durationLabel, TextView durationTextBox, TextView durationTextView,
      TextView endDateText, TextView endWeekDay, Button estimateNowButton,
      ConstraintLayout estimateTooManyRequestsFailure, TextView estimatedWaitListPositionText,
      TextView existingWaitlistPositionText, LinearLayout fullDatesContainerView,
      LinearLayout fullDayDrawableView, SwitchMaterial fullDaySwitch, TextView fullDayText,
      Button goBackButton, ConstraintLayout hrisMisconfigurationErrorContainer,
      TextView noWaitListPositionText, ImageView notAutoApprovedImage,
      TextView notAutoApprovedReasonText, TextInputEditText notesEditText,
      TextInputLayout notesTextLayout, TextView paidText, TextView payableTextView,
      ComposeView scaleContextComposeView, TextView startDateText, Button startTimeButton,
      LinearLayout startTimeContainerView, TextView startTimeText, TextView startWeekDay,
      TextView statusTextView, Button stepForwardButton, TextView submissionDetails,
      LinearLayout timeOffBalanceLoading, LinearLayout torDetailsContainerView,
      ScrollView torDetailsScrollView, Slider torDurationSlider, TextView torSelectedDates,
      ConstraintLayout typeContainerView, LinearLayout typePickerContainerView, Spinner typeSpinner,
      TextView typeTextView, LinearLayout updateEstimateNowContainer,
      LinearLayout waitlistLoadError, ImageButton waitlistReload) {

    // The assignments follow the alphabetical order of the fields. That order has no effect at
    // runtime, but it makes a missed or duplicated field easy to spot against the parameter list.
    this.breakdownView = breakdownView;
    this.calendarView = calendarView;
    this.cancelRequestButton = cancelRequestButton;
    this.compositionView = compositionView;
    this.createRequestActivityCodePaidText = createRequestActivityCodePaidText;
    this.datesContainerView = datesContainerView;
    this.datesLabel = datesLabel;
    this.datesList = datesList;
    this.durationContainerView = durationContainerView;
    this.durationLabel = durationLabel;
    this.durationTextBox = durationTextBox;
    this.durationTextView = durationTextView;
    this.endDateText = endDateText;
    this.endWeekDay = endWeekDay;
    this.estimateNowButton = estimateNowButton;
    this.estimateTooManyRequestsFailure = estimateTooManyRequestsFailure;
    this.estimatedWaitListPositionText = estimatedWaitListPositionText;
    this.existingWaitlistPositionText = existingWaitlistPositionText;
    this.fullDatesContainerView = fullDatesContainerView;
    this.fullDayDrawableView = fullDayDrawableView;
    this.fullDaySwitch = fullDaySwitch;
    this.fullDayText = fullDayText;
    this.goBackButton = goBackButton;
    this.hrisMisconfigurationErrorContainer = hrisMisconfigurationErrorContainer;
    this.noWaitListPositionText = noWaitListPositionText;
    this.notAutoApprovedImage = notAutoApprovedImage;
    this.notAutoApprovedReasonText = notAutoApprovedReasonText;
    this.notesEditText = notesEditText;
    this.notesTextLayout = notesTextLayout;
    this.paidText = paidText;
    this.payableTextView = payableTextView;
    this.scaleContextComposeView = scaleContextComposeView;
    this.startDateText = startDateText;
    this.startTimeButton = startTimeButton;
    this.startTimeContainerView = startTimeContainerView;
    this.startTimeText = startTimeText;
    this.startWeekDay = startWeekDay;
    this.statusTextView = statusTextView;
    this.stepForwardButton = stepForwardButton;
    this.submissionDetails = submissionDetails;
    this.timeOffBalanceLoading = timeOffBalanceLoading;
    this.torDetailsContainerView = torDetailsContainerView;
    this.torDetailsScrollView = torDetailsScrollView;
    this.torDurationSlider = torDurationSlider;
    this.torSelectedDates = torSelectedDates;
    this.typeContainerView = typeContainerView;
    this.typePickerContainerView = typePickerContainerView;
    this.typeSpinner = typeSpinner;
    this.typeTextView = typeTextView;
    this.updateEstimateNowContainer = updateEstimateNowContainer;
    this.waitlistLoadError = waitlistLoadError;
    this.waitlistReload = waitlistReload;
  }

  /**
   * Looks up each view by ID under rootView, in alphabetical order of the IDs. Every result goes
   * into a local variable and is checked for null right away. A null breaks out of the labeled
   * block to the error path, so views after the first missing one are never searched. findViewById
   * also matches rootView itself and returns the first match in the tree, so when an ID is
   * duplicated, the earliest view found is the one bound. For example, if every view exists except
   * the one with ID datesLabel, the six lookups before it succeed, the seventh returns null, and
   * the exception names datesLabel.
   */
  public static TorRequestBinding bind(View rootView) {
    // Declared outside the labeled block so it is still in scope after a break. It always holds
    // the ID of the lookup that was just attempted, which is the one that failed whenever the
    // error path runs.
    int id;
    // The label shares its name with the String declared after the block, which Java allows
    // because labels and variables live in separate namespaces. Every break targets this label,
    // and the only normal exit from the block is the return.
    missingId: {
      // The order of the lookups decides which view is reported when several are absent: only the
      // earliest missing one in this sequence is named.
      id = R.id.breakdownView;
      ComposeView breakdownView = (ComposeView) rootView.findViewById(id);
      if (breakdownView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      TorCalendarView calendarView = (TorCalendarView) rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancelRequestButton;
      Button cancelRequestButton = (Button) rootView.findViewById(id);
      if (cancelRequestButton == null) {
        break missingId;
      }

      id = R.id.compositionView;
      LinearLayout compositionView = (LinearLayout) rootView.findViewById(id);
      if (compositionView == null) {
        break missingId;
      }

      id = R.id.createRequestActivityCodePaidText;
      TextView createRequestActivityCodePaidText = (TextView) rootView.findViewById(id);
      if (createRequestActivityCodePaidText == null) {
        break missingId;
      }

      id = R.id.datesContainerView;
      LinearLayout datesContainerView = (LinearLayout) rootView.findViewById(id);
      if (datesContainerView == null) {
        break missingId;
      }

      id = R.id.datesLabel;
      TextView datesLabel = (TextView) rootView.findViewById(id);
      if (datesLabel == null) {
        break missingId;
      }

      id = R.id.datesList;
      RecyclerView datesList = (RecyclerView) rootView.findViewById(id);
      if (datesList == null) {
        break missingId;
      }

      id = R.id.durationContainerView;
      LinearLayout durationContainerView = (LinearLayout) rootView.findViewById(id);
      if (durationContainerView == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationLabel = (TextView) rootView.findViewById(id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationTextBox;
      TextView durationTextBox = (TextView) rootView.findViewById(id);
      if (durationTextBox == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = (TextView) rootView.findViewById(id);
      if (durationTextView == null) {
        break missingId;
      }

      // This view is required and must be a LinearLayout, but it is not passed to the constructor.
      // Taking it out of the layout still makes bind throw, even though no field refers to it.
      id = R.id.end;
      LinearLayout end = (LinearLayout) rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TextView endDateText = (TextView) rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.endWeekDay;
      TextView endWeekDay = (TextView) rootView.findViewById(id);
      if (endWeekDay == null) {
        break missingId;
      }

      id = R.id.estimateNowButton;
      Button estimateNowButton = (Button) rootView.findViewById(id);
      if (estimateNowButton == null) {
        break missingId;
      }

      id = R.id.estimateTooManyRequestsFailure;
      ConstraintLayout estimateTooManyRequestsFailure = (ConstraintLayout) rootView.findViewById(id);
      if (estimateTooManyRequestsFailure == null) {
        break missingId;
      }

      // The failure container and the text inside it are both required. Only the container is
      // stored, so the text is reached through the container or a fresh lookup.
      id = R.id.estimateTooManyRequestsFailureText;
      TextView estimateTooManyRequestsFailureText = (TextView) rootView.findViewById(id);
      if (estimateTooManyRequestsFailureText == null) {
        break missingId;
      }

      id = R.id.estimatedWaitListPositionText;
      TextView estimatedWaitListPositionText = (TextView) rootView.findViewById(id);
      if (estimatedWaitListPositionText == null) {
        break missingId;
      }

      id = R.id.existingWaitlistPositionText;
      TextView existingWaitlistPositionText = (TextView) rootView.findViewById(id);
      if (existingWaitlistPositionText == null) {
        break missingId;
      }

      id = R.id.fullDatesContainerView;
      LinearLayout fullDatesContainerView = (LinearLayout) rootView.findViewById(id);
      if (fullDatesContainerView == null) {
        break missingId;
      }

      // Found under a different ID from fullDayDrawableView and fullDaySwitch below. It is
      // required here, but only those two and fullDayText are stored.
      id = R.id.fullDayContainerView;
      LinearLayout fullDayContainerView = (LinearLayout) rootView.findViewById(id);
      if (fullDayContainerView == null) {
        break missingId;
      }

      id = R.id.fullDayDrawableView;
      LinearLayout fullDayDrawableView = (LinearLayout) rootView.findViewById(id);
      if (fullDayDrawableView == null) {
        break missingId;
      }

      id = R.id.fullDaySwitch;
      SwitchMaterial fullDaySwitch = (SwitchMaterial) rootView.findViewById(id);
      if (fullDaySwitch == null) {
        break missingId;
      }

      id = R.id.fullDayText;
      TextView fullDayText = (TextView) rootView.findViewById(id);
      if (fullDayText == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = (Button) rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.hrisMisconfigurationErrorContainer;
      ConstraintLayout hrisMisconfigurationErrorContainer = (ConstraintLayout) rootView.findViewById(id);
      if (hrisMisconfigurationErrorContainer == null) {
        break missingId;
      }

      // Required text inside the container looked up just above. Like the other label text views
      // that have no field, its absence still aborts the whole bind.
      id = R.id.hrisMisconfigurationErrorText;
      TextView hrisMisconfigurationErrorText = (TextView) rootView.findViewById(id);
      if (hrisMisconfigurationErrorText == null) {
        break missingId;
      }

      id = R.id.noWaitListPositionText;
      TextView noWaitListPositionText = (TextView) rootView.findViewById(id);
      if (noWaitListPositionText == null) {
        break missingId;
      }

      id = R.id.notAutoApprovedImage;
      ImageView notAutoApprovedImage = (ImageView) rootView.findViewById(id);
      if (notAutoApprovedImage == null) {
        break missingId;
      }

      id = R.id.notAutoApprovedReasonText;
      TextView notAutoApprovedReasonText = (TextView) rootView.findViewById(id);
      if (notAutoApprovedReasonText == null) {
        break missingId;
      }

      id = R.id.notesEditText;
      TextInputEditText notesEditText = (TextInputEditText) rootView.findViewById(id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.notesTextLayout;
      TextInputLayout notesTextLayout = (TextInputLayout) rootView.findViewById(id);
      if (notesTextLayout == null) {
        break missingId;
      }

      id = R.id.paidText;
      TextView paidText = (TextView) rootView.findViewById(id);
      if (paidText == null) {
        break missingId;
      }

      id = R.id.payableTextView;
      TextView payableTextView = (TextView) rootView.findViewById(id);
      if (payableTextView == null) {
        break missingId;
      }

      // The layout must include a SwipeRefreshLayout with this ID, but bind keeps no reference to
      // it. Any refresh handling has to find it again by ID.
      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.scale_context_compose_view;
      ComposeView scaleContextComposeView = (ComposeView) rootView.findViewById(id);
      if (scaleContextComposeView == null) {
        break missingId;
      }

      // Paired with the end lookup above: both must be LinearLayouts and both must exist, though
      // neither is stored.
      id = R.id.start;
      LinearLayout start = (LinearLayout) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = (TextView) rootView.findViewById(id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.startTimeButton;
      Button startTimeButton = (Button) rootView.findViewById(id);
      if (startTimeButton == null) {
        break missingId;
      }

      id = R.id.startTimeContainerView;
      LinearLayout startTimeContainerView = (LinearLayout) rootView.findViewById(id);
      if (startTimeContainerView == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = (TextView) rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.startWeekDay;
      TextView startWeekDay = (TextView) rootView.findViewById(id);
      if (startWeekDay == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = (TextView) rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.stepForwardButton;
      Button stepForwardButton = (Button) rootView.findViewById(id);
      if (stepForwardButton == null) {
        break missingId;
      }

      id = R.id.submissionDetails;
      TextView submissionDetails = (TextView) rootView.findViewById(id);
      if (submissionDetails == null) {
        break missingId;
      }

      id = R.id.timeOffBalanceLoading;
      LinearLayout timeOffBalanceLoading = (LinearLayout) rootView.findViewById(id);
      if (timeOffBalanceLoading == null) {
        break missingId;
      }

      // The root view must be a LinearLayout
      LinearLayout torContainerView = (LinearLayout) rootView;

      // At this point the root has already been cast to LinearLayout. If it is a different type,
      // bind fails there with a ClassCastException, before this lookup runs, instead of producing
      // the missing-view message.
      id = R.id.torDetailsContainerView;
      LinearLayout torDetailsContainerView = (LinearLayout) rootView.findViewById(id);
      if (torDetailsContainerView == null) {
        break missingId;
      }

      id = R.id.torDetailsScrollView;
      ScrollView torDetailsScrollView = (ScrollView) rootView.findViewById(id);
      if (torDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.torDurationSlider;
      Slider torDurationSlider = (Slider) rootView.findViewById(id);
      if (torDurationSlider == null) {
        break missingId;
      }

      id = R.id.torSelectedDates;
      TextView torSelectedDates = (TextView) rootView.findViewById(id);
      if (torSelectedDates == null) {
        break missingId;
      }

      id = R.id.typeContainerView;
      ConstraintLayout typeContainerView = (ConstraintLayout) rootView.findViewById(id);
      if (typeContainerView == null) {
        break missingId;
      }

      // Together with typeSpinnerLabel and typeTextFrame below, this is a required view that no
      // field keeps. The stored type views are the container, picker container, spinner and text
      // view.
      id = R.id.typeLabel;
      TextView typeLabel = (TextView) rootView.findViewById(id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.typePickerContainerView;
      LinearLayout typePickerContainerView = (LinearLayout) rootView.findViewById(id);
      if (typePickerContainerView == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      Spinner typeSpinner = (Spinner) rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.typeSpinnerLabel;
      TextView typeSpinnerLabel = (TextView) rootView.findViewById(id);
      if (typeSpinnerLabel == null) {
        break missingId;
      }

      // Must be a FrameLayout, unlike the other containers in this layout, which are LinearLayout
      // or ConstraintLayout. A layout change to another type breaks the cast.
      id = R.id.typeTextFrame;
      FrameLayout typeTextFrame = (FrameLayout) rootView.findViewById(id);
      if (typeTextFrame == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = (TextView) rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.updateEstimateNowContainer;
      LinearLayout updateEstimateNowContainer = (LinearLayout) rootView.findViewById(id);
      if (updateEstimateNowContainer == null) {
        break missingId;
      }

      id = R.id.waitlistLoadError;
      LinearLayout waitlistLoadError = (LinearLayout) rootView.findViewById(id);
      if (waitlistLoadError == null) {
        break missingId;
      }

      // Required text inside waitlistLoadError. Only the container and the reload button are kept.
      id = R.id.waitlistLoadErrorText;
      TextView waitlistLoadErrorText = (TextView) rootView.findViewById(id);
      if (waitlistLoadErrorText == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every required view is present with its expected
      // type, and control falls through to the return.
      id = R.id.waitlistReload;
      ImageButton waitlistReload = (ImageButton) rootView.findViewById(id);
      if (waitlistReload == null) {
        break missingId;
      }

      // The arguments follow the same alphabetical order as the constructor parameters, and they
      // leave out the required views that have no field. Adding a view means editing the lookup,
      // this call, the constructor and the field list together.
      return new TorRequestBinding(breakdownView, calendarView,
          cancelRequestButton, compositionView, createRequestActivityCodePaidText,
          datesContainerView, datesLabel, datesList, durationContainerView, durationLabel,
          durationTextBox, durationTextView, endDateText, endWeekDay, estimateNowButton,
          estimateTooManyRequestsFailure, estimatedWaitListPositionText,
          existingWaitlistPositionText, fullDatesContainerView, fullDayDrawableView,
          fullDaySwitch, fullDayText, goBackButton, hrisMisconfigurationErrorContainer,
          noWaitListPositionText, notAutoApprovedImage, notAutoApprovedReasonText, notesEditText,
          notesTextLayout, paidText, payableTextView, scaleContextComposeView,
          startDateText, startTimeButton, startTimeContainerView, startTimeText, startWeekDay,
          statusTextView, stepForwardButton, submissionDetails, timeOffBalanceLoading,
          torDetailsContainerView, torDetailsScrollView, torDurationSlider,
          torSelectedDates, typeContainerView, typePickerContainerView, typeSpinner,
          typeTextView, updateEstimateNowContainer, waitlistLoadError, waitlistReload);
    }
    // Reached only through a break, so id is the failing lookup's ID. getResourceName turns the
    // integer into its full name in package:type/entry form, which is more readable than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the view name, not a checked exception, so
    // callers that do not catch it will crash while the view is being set up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
