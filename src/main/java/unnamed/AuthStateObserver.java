package unnamed;

import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.ralrito.purecloud.android.session.activity.AuthControllerActivity;
import com.ralrito.purecloud.android.session.activity.NoBrowserActivity;
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl;
import com.ralrito.purecloud.android.session.mvp.AuthControllerState;

public final class AuthStateObserver implements StateObserver {
    public final AuthControllerActivity activity;

    public AuthStateObserver(AuthControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(Object state) {
        AuthControllerState authControllerState = (AuthControllerState) state;
        AuthControllerActivity activity = this.activity;
        if (authControllerState instanceof AuthControllerState.RegionSelectionRequired) {
            BaseBundle extras = activity.getIntent().getBundleExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS");
            // Without login options, a region request does nothing.
            if (extras != null) {
                // Auto-selection runs only once; clearing the flag sends later region requests to
                // the picker.
                if (activity.autoSelectRegion) {
                    activity.autoSelectRegion = false;
                    // Falls back to "Americas (US East)" when no region option is set; the
                    // environment defaults to 0.
                    activity.getViewModel().presentLogin(ApiEnvironments.find(extras.getString("com.daldario.cloud.session.login.OPTION_ACCOUNT_REGION", "Americas (US East)"), extras.getInt("com.daldario.cloud.session.login.OPTION_ENVIRONMENT")));
                } else {
                    RegionSelectionLauncher launcher = activity.getSelectedRegion;
                    if (launcher == null) {
                        // If the helper returns instead of throwing, the following throw still
                        // ends this branch.
                        NullChecks.throwUninitialized("getSelectedRegion");
                        throw null;
                    }
                    launcher.launch(extras);
                }
            }
        } else {
            boolean isPresentLogin = authControllerState instanceof AuthControllerState.PresentLogin;
            CustomTabLauncher customTabLauncher = activity.browserConnection;
            if (isPresentLogin) {
                SessionProvider.get();
                customTabLauncher.launchCustomTab(((AuthControllerState.PresentLogin) authControllerState).url);
                // State is advanced to LoginPresented right after the tab is launched.
                activity.getViewModel().authState.i(AuthControllerState.LoginPresented.instance);
            } else if (authControllerState instanceof AuthControllerState.LogoutFromUrl) {
                customTabLauncher.launchCustomTab(((AuthControllerState.LogoutFromUrl) authControllerState).url);
            } else if (authControllerState instanceof AuthControllerState.LogoutCompleted) {
                // -1 is RESULT_OK.
                activity.setResult(-1);
                activity.finish();
            } else if (authControllerState instanceof AuthControllerState.LoginComplete) {
                Intent intent = new Intent();
                intent.putExtra("authAccount", ((AuthControllerState.LoginComplete) authControllerState).accountInfo.name);
                // The account name travels under the AccountManager key "authAccount".
                activity.setResult(-1, intent);
                ((PureCloudSessionHelperImpl) SessionProvider.get()).component.loginListener.onLoginComplete();
                // The result and the login listener are set before the activity finishes.
                activity.finish();
            } else if (authControllerState instanceof AuthControllerState.LoginFailed) {
                Log.e("AuthControllerActivity", NullChecks.concat(((AuthControllerState.LoginFailed) authControllerState).failureReason, "Login failed "));
                new LoginErrorDialog().H0(activity.l(), NullChecks.concat("-loginErrorDialog", "AuthControllerActivity"));
            } else if (!(authControllerState instanceof AuthControllerState.RetrieveAccessTokenFromCode) && (authControllerState instanceof AuthControllerState.CustomTabsNotSupported)) {
                activity.startActivity(new Intent(activity, NoBrowserActivity.class));
            }
        }
    }
}
