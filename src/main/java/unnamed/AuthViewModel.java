package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.ralrito.purecloud.android.session.authenticator.PureCloudSessionHelperImpl;
import com.ralrito.purecloud.android.session.domain.ApiEnvironment;
import com.ralrito.purecloud.android.session.mvp.AuthControllerState;

import java.util.LinkedHashMap;

/**
 * Keeps the auth state in live data registered with the SavedStateHandle under the key "state".
 */
public final class AuthViewModel extends BaseAndroidViewModel {
	public final CustomTabLauncher webInteractor;
	public final AccountInfoReader accountBoundary;
	public final AnalyticsTracker analytics;
	public final SavedStateHandle savedStateHandle;
	public final LiveState<AuthControllerState> authState;
	public final DisposableBag disposables;
	public String languageTag;

	public AuthViewModel(Application application, CustomTabLauncher webInteractor, AccountInfoReader accountBoundary, AnalyticsTracker analytics, SavedStateHandle savedStateHandle) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		Intrinsics.checkNotNullParameter(webInteractor, "webInteractor");
		Intrinsics.checkNotNullParameter(accountBoundary, "accountBoundary");
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		this.webInteractor = webInteractor;
		this.accountBoundary = accountBoundary;
		this.analytics = analytics;
		this.savedStateHandle = savedStateHandle;
		// Reuses a LiveState already stored under "state"; any other kind of object stored there
		// is treated as missing.
		LinkedHashMap regular = savedStateHandle.c;
		Object stateValue = regular.get("state");
		boolean found;
		LiveState created;
		if(stateValue instanceof LiveState) found = true;
		else found = false;

		if(!found) stateValue = null;

		LiveState<AuthControllerState> state = (LiveState<AuthControllerState>) stateValue;
		if(state == null) {
			Object newState;
			LinkedHashMap state1 = savedStateHandle.a;
			// A saved "state" value seeds the new live data; without one it starts empty.
			if(state1.containsKey("state")) {
				SavedStateHandle.SavingStateLiveData liveData = new SavedStateHandle.SavingStateLiveData(state1.get("state"));
				String localKey = "state";
				liveData.l = localKey;
				liveData.m = savedStateHandle;
				created = liveData;
			} else {
				created = new SavedStateHandle.SavingStateLiveData();
				((SavedStateHandle.SavingStateLiveData)created).l = "state";
				((SavedStateHandle.SavingStateLiveData)created).m = savedStateHandle;
			}

			newState = created;
			// Storing it under "state" makes later constructions with this handle reuse this same
			// object.
			regular.put("state", newState);
			state = (LiveState<AuthControllerState>)newState;
		}

		this.authState = state;
		this.disposables = new DisposableBag();
	}

	@Override
	public final void onCleared() {
		this.disposables.dispose();
	}

	public final void logout() {
		// The session event is dispatched before LogoutCompleted is posted.
		CommonHelpers2 fn = new CommonHelpers2(9);
		((PureCloudSessionHelperImpl) SessionHelperLocator.get()).dependencyContainer.sessionEvents.dispatch(fn);
		this.authState.postValue(AuthControllerState.LogoutCompleted.INSTANCE);
	}

	/**
	 * Builds the authorize URL for the region's host and emits PresentLogin. It does nothing when
	 * no "options" bundle is stored. A missing client id or redirect schema becomes an empty
	 * string. Only the redirect schema is URL-encoded.
	 */
	public final void presentLogin(ApiEnvironment selectedRegion) {
		Intrinsics.checkNotNullParameter(selectedRegion, "selectedRegion");
		SavedStateHandle handle = this.savedStateHandle;
		Object storedOptions = (Bundle) handle.b("options");
		if (storedOptions != null) {
			Bundle options = (Bundle) storedOptions;
			String value = options.getString("com.daldario.cloud.session.login.OPTION_OAUTH_CLIENT_ID") != null ? options
					.getString("com.daldario.cloud.session.login.OPTION_OAUTH_CLIENT_ID") : "";
			String clientId = value;
			value = options.getString("com.daldario.cloud.session.login.OPTION_OAUTH_REDIRECT_SCHEMA") != null
					? options
						.getString("com.daldario.cloud.session.login.OPTION_OAUTH_REDIRECT_SCHEMA")
					: "";
			String redirectSchema = value;
			String host = selectedRegion.getBaseUrl().getHost();
			StringBuilder builder = StringBuilderHelper.concat("authorize?client_id=", clientId, "&response_type=code&redirect_uri=")
					.append(CoreUtils.urlEncode(redirectSchema));
			StringBuilder builder2 = builder
					.append("&hideExternalLinks&enableRegionSwitching=false&langTag=");
			String injectLanguageTag = this.languageTag;
			// languageTag must be set before this is called; otherwise it throws, and no state is
			// emitted or region saved.
			if (injectLanguageTag != null) {
				String path = builder2.append(injectLanguageTag).toString();
				String base2 = "https://" + host + '/' + path;
				LiveState<AuthControllerState> stateHolder = this.authState;
				AuthControllerState.PresentLogin login = new AuthControllerState.PresentLogin(base2);
				stateHolder.setValue(login);
				// The region is saved only after PresentLogin has been set.
				handle.c("selected-region", selectedRegion);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("languageTag");
			}
		}
	}
}
