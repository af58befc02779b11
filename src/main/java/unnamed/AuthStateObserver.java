/*
 * Turns each state the auth controller activity publishes into the next login or logout step.
 * Region selection either picks a region once from the options bundle in the launch intent or
 * opens the region picker. A login URL opens in a custom tab and LoginPresented is pushed back
 * into the view model. Completed login or logout sets an OK result and finishes the activity. A
 * failed login is logged and shows a confirm dialog, and missing custom-tab support opens a
 * separate no-browser screen.
 */
package unnamed;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.ralrito.purecloud.android.session.activity.AuthControllerActivity;
import com.ralrito.purecloud.android.session.activity.NoBrowserActivity;
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl;
import com.ralrito.purecloud.android.session.mvp.AuthControllerState;

public final class AuthStateObserver implements Observer<AuthControllerState> {
    public final AuthControllerActivity activity;

    public AuthStateObserver(AuthControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(AuthControllerState state) {
        AuthControllerState authControllerState = state;
        AuthControllerActivity activity = this.activity;
        if (authControllerState instanceof AuthControllerState.RegionSelectionRequired) {
            // With no options bundle in the intent, a RegionSelectionRequired state does nothing
            // at all.
            BaseBundle extras = activity.getIntent().getBundleExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS");
            if (extras != null) {
                // The flag is cleared before login is presented, so a later
                // RegionSelectionRequired opens the region picker instead of picking a region
                // again.
                if (activity.getAutoSelectRegion()) {
                    activity.setAutoSelectRegion(false);
                    // A missing region option falls back to "Americas (US East)", and a missing
                    // environment option reads as 0, which is the Bundle.getInt default.
                    activity.getViewModel().presentLogin(ApiEnvironments.find(extras.getString("com.daldario.cloud.session.login.OPTION_ACCOUNT_REGION", "Americas (US East)"), extras.getInt("com.daldario.cloud.session.login.OPTION_ENVIRONMENT")));
                } else {
                    ActivityResultLauncher<Bundle> launcher = activity.getRegionLauncher();
                    // The picker is launched with the same options bundle that was read from the
                    // intent.
                    launcher.launch((Bundle) extras);
                }
            }
        } else {
            boolean isPresentLogin = authControllerState instanceof AuthControllerState.PresentLogin;
            CustomTabLauncher customTabLauncher = activity.getBrowserConnection();
            if (isPresentLogin) {
                ((PureCloudSessionHelperImpl) SessionProvider.get()).dependencyContainer.analytics.viewLogin();
                customTabLauncher.launchCustomTab(((AuthControllerState.PresentLogin) authControllerState).getUrl());
                // Replacing PresentLogin right after the tab opens means the stored state no
                // longer asks for the login page to be opened again.
                activity.getViewModel().state.setValue(AuthControllerState.LoginPresented.INSTANCE);
            } else if (authControllerState instanceof AuthControllerState.LogoutFromUrl) {
                customTabLauncher.launchCustomTab(((AuthControllerState.LogoutFromUrl) authControllerState).getUrl());
            } else if (authControllerState instanceof AuthControllerState.LogoutCompleted) {
                // -1 is Activity.RESULT_OK, and no data intent is attached on logout.
                activity.setResult(-1);
                activity.finish();
            } else if (authControllerState instanceof AuthControllerState.LoginComplete) {
                Intent intent = new Intent();
                // "authAccount" is the key AccountManager uses for an account name, so the caller
                // receives the logged-in account's name under the standard key.
                intent.putExtra("authAccount", ((AuthControllerState.LoginComplete) authControllerState).getAccountInfo().name);
                activity.setResult(-1, intent);
                ((PureCloudSessionHelperImpl) SessionProvider.get()).dependencyContainer.analytics.didLogin();
                activity.finish();
            } else if (authControllerState instanceof AuthControllerState.LoginFailed) {
                Log.e("AuthControllerActivity", "Login failed " + ((AuthControllerState.LoginFailed) authControllerState).getFailureReason());
                // The dialog tag is the activity's log tag with "-loginErrorDialog" appended.
                new ConfirmDialogFragment().show(activity.getSupportFragmentManager(), "AuthControllerActivity" + "-loginErrorDialog");
            } else if (!(authControllerState instanceof AuthControllerState.RetrieveAccessTokenFromCode) && (authControllerState instanceof AuthControllerState.CustomTabsNotSupported)) {
                activity.startActivity(new Intent(activity, NoBrowserActivity.class));
            }
        }
    }
}
