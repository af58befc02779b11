package unnamed;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity$a;

import com.ralrito.purecloud.android.session.activity.AuthControllerActivity;
import com.ralrito.purecloud.android.session.domain.AccountInfo;

public final class AuthResultHandler implements LifecycleCallbacks2 {
    public static final String performLogoutKey;
    public static final String getAccountInfoKey;
    public final String accountType;
    public final AccountInfoReader accountMapper;
    public final Transformer<AccountInfo, KotlinUnit> onAccountInfo;
    public final Supplier2<KotlinUnit> onLogout;
    public final ComponentActivity$a activityResultRegistry;
    public ResultLauncher getAccountInfoLauncher;
    public ResultLauncher performLogoutLauncher;

    public AuthResultHandler(NavActivity activity, String accountType, AccountInfoReader accountInfoReader, Transformer transformer, Supplier2 supplier2) {
        this.accountType = accountType;
        this.accountMapper = accountInfoReader;
        this.onAccountInfo = transformer;
        this.onLogout = supplier2;
        // Observes the activity lifecycle so the callbacks below run with it.
        activity.lifecycleRegistry.addObserver(this);
        ComponentActivity$a registry = activity.activityResultRegistry;
        Intrinsics.checkNotNullExpressionValue(registry, "activity.activityResultRegistry");
        activityResultRegistry = registry;
    }

    @Override
    public final void onResume(Dispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "owner");
        // Registers both launchers each time this runs and replaces the earlier references.
        this.getAccountInfoLauncher = activityResultRegistry.register(getAccountInfoKey, dispatcher, new GetAccountInfoContract(), new AccountInfoListener(this));
        this.performLogoutLauncher = activityResultRegistry.register(performLogoutKey, dispatcher, new PerformLogoutContract(), new WrappedListener(this));
    }

    @Override
    public final void onCreate(Dispatcher owner) {
        // Unregisters both launchers. Calling this before they were registered throws an
        // uninitialized-property exception.
        ResultLauncher resultLauncher = getAccountInfoLauncher;
        if (resultLauncher != null) {
            resultLauncher.unregister();
            ResultLauncher resultLauncher2 = performLogoutLauncher;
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
        // Both keys start from the class simple name with different suffixes, so the two
        // registrations get distinct keys.
        String str = Intrinsics.k("-getAccountInfo", simpleName);
        getAccountInfoKey = str;
        String str2 = Intrinsics.k("-performLogout", simpleName);
        performLogoutKey = str2;
    }

    public final class GetAccountInfoContract extends ActivityResultContract {
        @Override
        public final Intent createIntent(Context context, Object obj) {
            Intrinsics.checkNotNullParameter(context, "context");
            final Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, AuthControllerActivity.class));
            // Both contracts start the same activity; only this request type differs.
            intent.putExtra(AuthControllerActivity.REQUEST_TYPE_EXTRA, "login");
            // The input must be a Bundle or null, or the cast throws ClassCastException.
            intent.putExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS", (Bundle) obj);
            return intent;
        }

        @Override
        public final Object parseResult(int resultCode, Intent intent) {
            // -1 is Activity.RESULT_OK. Any other code, a null intent or a missing authAccount
            // yields null.
            if (resultCode == -1 && intent != null && intent.hasExtra("authAccount")) {
                AccountInfoReader accountMapper = AuthResultHandler.this.accountMapper;
                // The account type comes from the constructor, not from the result intent.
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

    public final class PerformLogoutContract extends ActivityResultContract {
        @Override
        public final Intent createIntent(Context context, Object obj) {
            Bundle bundle = (Bundle)obj;
            Intrinsics.checkNotNullParameter(context, "context");
            final Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, AuthControllerActivity.class));
            intent.putExtra(AuthControllerActivity.REQUEST_TYPE_EXTRA, "logout");
            intent.putExtra("com.daldario.cloud.session.login.EXTRA_OPTIONS", bundle);
            return intent;
        }

        @Override
        public final Object parseResult(int i, Intent intent) {
            // Always reports TRUE, whatever the result code or intent.
            return Boolean.TRUE;
        }
    }
}
