/*
 * Binds the views of R.layout.activity_account_select to typed final fields, so callers avoid
 * repeated lookups. inflate builds the layout and passes it to bind. bind looks up each required
 * view by id and builds the binding only when all of them are present.
 */
package com.ralrito.purecloud.android.session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrito.purecloud.android.session.R;


public final class ActivityAccountSelectBinding {
  public final RelativeLayout rootView;

  public final ListView accounts;

  public final Button addNewAccount;

  public final TextView empty;

  public final TextView label;

  public final Button requestPermission;

  public ActivityAccountSelectBinding(RelativeLayout rootView,
      ListView accounts, Button addNewAccount, TextView empty,
      TextView label, Button requestPermission) {
    this.rootView = rootView;
    this.accounts = accounts;
    this.addNewAccount = addNewAccount;
    this.empty = empty;
    this.label = label;
    this.requestPermission = requestPermission;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root element's layout parameters are
   * not applied.
   */
  public static ActivityAccountSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; addView below does that, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountSelectBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are looked up in alphabetical order of id. A failed lookup breaks out of this labeled
    // block with id still set to that view, which skips the constructor, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.accounts;
      ListView accounts = rootView.findViewById(id);
      if (accounts == null) {
        break missingId;
      }

      id = R.id.add_new_account;
      Button addNewAccount = rootView.findViewById(id);
      if (addNewAccount == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.request_permission;
      Button requestPermission = rootView.findViewById(id);
      if (requestPermission == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAccountSelectBinding((RelativeLayout) rootView, accounts, addNewAccount,
          empty, label, requestPermission);
    }
    // Turns the numeric id into its package-qualified resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
