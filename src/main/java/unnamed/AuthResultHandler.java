/*
 * Bridges an AppCompatActivity to the login and logout screens of AuthControllerActivity through
 * the activity-result API. The constructor adds this handler as a lifecycle observer, and onCreate
 * then registers one launcher per contract with the activity's result registry. A login result is
 * turned into an AccountInfo by the reader and passed to onAccountInfo, while any logout result
 * triggers onLogout. onDestroy unregisters both launchers, so the launcher fields are only usable
 * between onCreate and onDestroy.
 */
package unnamed;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ralrito.purecloud.android.session.activity.AuthControllerActivity;
import com.ralrito.purecloud.android.session.domain.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResultHandler implements DefaultLifecycleObserver {
    /**
     * Registry keys, built once per class in the static block below.
     */
    public static final String performLogoutKey;
    public static final String getAccountInfoKey;
    public final String accountType;
    /**
     * Resolves an Account rebuilt from a login result into the AccountInfo handed to
     * onAccountInfo.
     */
    public final AccountInfoReader accountMapper;
    public final Function1<AccountInfo, Unit> onAccountInfo;
    public final Function0<Unit> onLogout;
    public final ActivityResultRegistry activityResultRegistry;
    public ActivityResultLauncher<Bundle> getAccountInfoLauncher;
    public ActivityResultLauncher<Bundle> performLogoutLauncher;

    public AuthResultHandler(AppCompatActivity activity, String accountType, AccountInfoReader accountInfoReader, Function1<AccountInfo, Unit> transformer, Function0<Unit> supplier2) {
        this.accountType = accountType;
        this.accountMapper = accountInfoReader;
        this.onAccountInfo = transformer;
        this.onLogout = supplier2;
        // Adding the observer is what makes onCreate run; a lifecycle already past CREATED brings
        // a new observer up to its current state at once.
        activity.getLifecycle().addObserver(this);
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        Intrinsics.checkNotNullExpressionValue(registry, "activity.activityResultRegistry");
        activityResultRegistry = registry;
    }

    @Override
    public final void onCreate(LifecycleOwner dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "owner");
        // Registers both launchers while the activity is created, as the registry requires, and
        // replaces the earlier references.
        this.getAccountInfoLauncher = activityResultRegistry.register(getAccountInfoKey, dispatcher, new GetAccountInfoContract(), info -> onAccountInfo.invoke(info));
        this.performLogoutLauncher = activityResultRegistry.register(performLogoutKey, dispatcher, new PerformLogoutContract(), done -> onLogout.invoke());
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Both launchers must exist by now; if onCreate never ran, this throws the
        // uninitialized-property exception, and the logout launcher is only unregistered after the
        // account-info one.
        ActivityResultLauncher<Bundle> resultLauncher = getAccountInfoLauncher;
        if (resultLauncher != null) {
            resultLauncher.unregister();
            ActivityResultLauncher<Bundle> resultLauncher2 = performLogoutLauncher;
            if (resultLauncher2 != null) {
                resultLauncher2.unregister();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("performLogoutLauncher");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("getAccountInfoLauncher");
            throw null;
        }
    }

    static {
        final String simpleName = AuthResultHandler.class.getSimpleName();
        // Keys come from the simple class name, for example "AuthResultHandler-getAccountInfo", so
        // they are the same for every instance.
        getAccountInfoKey = simpleName + "-getAccountInfo";
        performLogoutKey = simpleName + "-performLogout";
    }

    /**
     * Starts the login request and converts its result into an AccountInfo, or null.
     */
    public final class GetAccountInfoContract extends ActivityResultContract<Bundle, AccountInfo> {
        @Override
        public final Intent createIntent(Context context, Bundle obj) {
            Intrinsics.checkNotNullParameter(context, "context");
            final Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, AuthControllerActivity.class));
            // The request-type extra tells the controller activity to log in rather than log out;
            // the options bundle is passed through unchanged.
            intent.putExtra(AuthControllerActivity.REQUEST_TYPE_EXTRA, "login");
            intent.putExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS", (Bundle) obj);
            return intent;
        }

        @Override
        public final AccountInfo parseResult(int resultCode, Intent intent) {
            // -1 is Activity.RESULT_OK; a cancelled result, a missing intent or a missing account
            // name yields null, which the callback then passes to onAccountInfo.
            if (resultCode == -1 && intent != null && intent.hasExtra("authAccount")) {
                AccountInfoReader accountMapper = AuthResultHandler.this.accountMapper;
                // The Account pairs the returned name with this handler's account type before the
                // reader resolves it.
                final Account account = new Account(intent.getStringExtra("authAccount"), AuthResultHandler.this.accountType);
                return (AccountInfo) accountMapper.readAccountInfo(account);
            } else {
                return null;
            }
        }

        public GetAccountInfoContract() {
            super();
        }
    }

    public final class PerformLogoutContract extends ActivityResultContract<Bundle, Boolean> {
        @Override
        public final Intent createIntent(Context context, Bundle obj) {
            Bundle bundle = obj;
            Intrinsics.checkNotNullParameter(context, "context");
            final Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, AuthControllerActivity.class));
            intent.putExtra(AuthControllerActivity.REQUEST_TYPE_EXTRA, "logout");
            intent.putExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS", bundle);
            return intent;
        }

        @Override
        public final Boolean parseResult(int i, Intent intent) {
            // Ignores the result code and intent, so onLogout runs on every return from the logout
            // screen, including a cancelled one.
            return Boolean.TRUE;
        }
    }
}
