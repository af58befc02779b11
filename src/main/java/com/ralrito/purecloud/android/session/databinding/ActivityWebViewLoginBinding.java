/*
 * Binds the button, floating action button, message text and WebView of
 * R.layout.activity_web_view_login to typed final fields. inflate builds the layout and passes it
 * to bind, which returns a binding only when all four views are found. Otherwise it throws, naming
 * the first missing one.
 */
package com.ralrito.purecloud.android.session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrito.purecloud.android.session.R;


public final class ActivityWebViewLoginBinding {
  public final CoordinatorLayout rootView;

  public final Button button;

  public final FloatingActionButton fab;

  public final TextView message;

  public final WebView webview;

  public ActivityWebViewLoginBinding(CoordinatorLayout rootView, Button button,
      FloatingActionButton fab, TextView message, WebView webview) {
    this.rootView = rootView;
    this.button = button;
    this.fab = fab;
    this.message = message;
    this.webview = webview;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityWebViewLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; addView does that afterwards, so attachToParent true
   * needs a non-null parent.
   */
  public static ActivityWebViewLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewLoginBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id. A null result breaks out with id still naming that
    // view, which skips the constructor.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityWebViewLoginBinding((CoordinatorLayout) rootView, button, fab, message,
          webview);
    }
    // Turns the numeric id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
