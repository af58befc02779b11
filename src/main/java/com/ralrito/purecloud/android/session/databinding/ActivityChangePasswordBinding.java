/*
 * Binds the thirteen required views of R.layout.activity_change_password to typed final fields.
 * inflate builds the layout and passes it to bind, which either returns a complete binding or
 * throws naming the first view it could not find. Each of the three password entries, old, new and
 * confirm, comes as an EditText with a label TextView and a validation TextView, next to a change
 * button and a summary text.
 */
package com.ralrito.purecloud.android.session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrito.purecloud.android.session.R;


public final class ActivityChangePasswordBinding {
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers get only generic View methods for this wrapper.
   */
  public final View activityBaseTopWrapper;

  public final Button change;

  public final TextView changePasswordSummary;

  public final EditText confirmPassword;

  public final TextView confirmPasswordLabel;

  public final TextView confirmPasswordValidation;

  public final EditText newPassword;

  public final TextView newPasswordLabel;

  public final TextView newPasswordValidation;

  public final EditText oldPassword;

  public final TextView oldPasswordLabel;

  public final TextView oldPasswordValidation;

  public ActivityChangePasswordBinding(RelativeLayout rootView,
      View activityBaseTopWrapper, Button change,
      TextView changePasswordSummary, EditText confirmPassword,
      TextView confirmPasswordLabel, TextView confirmPasswordValidation,
      EditText newPassword, TextView newPasswordLabel,
      TextView newPasswordValidation, EditText oldPassword,
      TextView oldPasswordLabel, TextView oldPasswordValidation) {
    this.rootView = rootView;
    this.activityBaseTopWrapper = activityBaseTopWrapper;
    this.change = change;
    this.changePasswordSummary = changePasswordSummary;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.confirmPasswordValidation = confirmPasswordValidation;
    this.newPassword = newPassword;
    this.newPasswordLabel = newPasswordLabel;
    this.newPasswordValidation = newPasswordValidation;
    this.oldPassword = oldPassword;
    this.oldPasswordLabel = oldPasswordLabel;
    this.oldPasswordValidation = oldPasswordValidation;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root element's layout parameters are
   * not applied.
   */
  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangePasswordBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id. The first null result breaks out with id still
    // naming that view, so the constructor runs only when all thirteen views exist.
    missingId: {
      id = R.id.activity_base_top_wrapper;
      View activityBaseTopWrapper = rootView.findViewById(id);
      if (activityBaseTopWrapper == null) {
        break missingId;
      }

      id = R.id.change;
      Button change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.change_password_summary;
      TextView changePasswordSummary = rootView.findViewById(id);
      if (changePasswordSummary == null) {
        break missingId;
      }

      // The confirm, new and old password groups are each checked in turn as entry field, then
      // label, then validation text.
      id = R.id.confirm_password;
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_label;
      TextView confirmPasswordLabel = rootView.findViewById(id);
      if (confirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.confirm_password_validation;
      TextView confirmPasswordValidation = rootView.findViewById(id);
      if (confirmPasswordValidation == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_label;
      TextView newPasswordLabel = rootView.findViewById(id);
      if (newPasswordLabel == null) {
        break missingId;
      }

      id = R.id.new_password_validation;
      TextView newPasswordValidation = rootView.findViewById(id);
      if (newPasswordValidation == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = rootView.findViewById(id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.old_password_label;
      TextView oldPasswordLabel = rootView.findViewById(id);
      if (oldPasswordLabel == null) {
        break missingId;
      }

      id = R.id.old_password_validation;
      TextView oldPasswordValidation = rootView.findViewById(id);
      if (oldPasswordValidation == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, activityBaseTopWrapper,
          change, changePasswordSummary, confirmPassword, confirmPasswordLabel,
          confirmPasswordValidation, newPassword, newPasswordLabel, newPasswordValidation,
          oldPassword, oldPasswordLabel, oldPasswordValidation);
    }
    // Turns the numeric id into its package-qualified resource name, so the exception names the
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
