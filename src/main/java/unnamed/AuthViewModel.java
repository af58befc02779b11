/*
 * Drives the login and logout screens by publishing AuthControllerState values through live data
 * kept in the saved state handle. presentLogin reads the client id and redirect schema from a
 * saved "options" bundle and builds the authorize address on the chosen region's host. It
 * publishes PresentLogin and then stores the region under "selected-region". completeLogout tells
 * the shared session helper that the session ended, then publishes LogoutCompleted. languageTag
 * has to be assigned before presentLogin runs.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ralrito.purecloud.android.session.analytics.Analytics;
import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl;
import com.ralrito.purecloud.android.session.domain.ApiEnvironment;
import com.ralrito.purecloud.android.session.mvp.AuthControllerState;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class AuthViewModel extends AndroidViewModel {
	public final CustomTabLauncher browserConnection;
	public final AccountInfoReader accountStore;
	public final Analytics analytics;
	public final SavedStateHandle savedStateHandle;
	public final MutableLiveData<AuthControllerState> state;
	public final CompositeDisposable disposables;
	/**
	 * Appended unencoded as the last query value of the login address; presentLogin throws while
	 * it is still null.
	 */
	public String languageTag;

	public AuthViewModel(Application application, CustomTabLauncher webInteractor, AccountInfoReader accountBoundary, Analytics analytics, SavedStateHandle savedStateHandle) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(webInteractor, "webInteractor");
		Intrinsics.checkNotNullParameter(accountBoundary, "accountBoundary");
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		this.browserConnection = webInteractor;
		this.accountStore = accountBoundary;
		this.analytics = analytics;
		this.savedStateHandle = savedStateHandle;
		// Reuses the live data already stored under "state"; a saved "state" value seeds a new one,
		// otherwise it starts empty.
		MutableLiveData<AuthControllerState> state = savedStateHandle.getLiveData("state");
		this.state = state;
		this.disposables = new CompositeDisposable();
	}

	@Override
	public final void onCleared() {
		// Releases every subscription collected in disposables when the view model is destroyed.
		this.disposables.dispose();
	}

	public final void completeLogout() {
		((PureCloudSessionHelperImpl) SessionProvider.get()).notifySessionEnded();
		// postValue allows this to run off the main thread; observers receive the value later on
		// the main thread.
		this.state.postValue(AuthControllerState.LogoutCompleted.INSTANCE);
	}

	public final void presentLogin(ApiEnvironment selectedRegion) {
		Intrinsics.checkNotNullParameter(selectedRegion, "selectedRegion");
		SavedStateHandle handle = this.savedStateHandle;
		Object storedOptions = (Bundle) handle.get("options");
		// Without a saved options bundle the call does nothing: no state is published and no
		// region is stored.
		if (storedOptions != null) {
			Bundle options = (Bundle) storedOptions;
			// A missing client id or redirect schema becomes an empty string, so the address is
			// still built, with empty parameters.
			String value = options.getString("com.daldario.cloud.session.login.OPTION_OAUTH_CLIENT_ID") != null ? options
					.getString("com.daldario.cloud.session.login.OPTION_OAUTH_CLIENT_ID") : "";
			String clientId = value;
			value = options.getString("com.daldario.cloud.session.login.OPTION_OAUTH_REDIRECT_SCHEMA") != null
					? options
						.getString("com.daldario.cloud.session.login.OPTION_OAUTH_REDIRECT_SCHEMA")
					: "";
			String redirectSchema = value;
			String host = selectedRegion.getHost().getHost();
			// Only the redirect schema is URI-encoded; the client id is appended as given.
			StringBuilder builder = new StringBuilder("authorize?client_id=").append(clientId).append("&response_type=code&redirect_uri=")
					.append(Uri.encode(redirectSchema));
			StringBuilder builder2 = builder
					.append("&hideExternalLinks&enableRegionSwitching=false&langTag=");
			String injectLanguageTag = this.languageTag;
			if (injectLanguageTag != null) {
				String path = builder2.append(injectLanguageTag).toString();
				String base2 = "https://" + host + '/' + path;
				MutableLiveData<AuthControllerState> stateHolder = this.state;
				AuthControllerState.PresentLogin login = new AuthControllerState.PresentLogin(base2);
				// setValue delivers at once and must be called on the main thread, unlike the
				// postValue in completeLogout.
				stateHolder.setValue(login);
				handle.set("selected-region", selectedRegion);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("languageTag");
			}
		}
	}
}
