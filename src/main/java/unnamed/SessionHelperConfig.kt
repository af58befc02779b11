package unnamed

import android.accounts.AccountManager
import android.app.Application
import android.content.SharedPreferences
import com.ralrito.purecloud.android.session.analytics.Analytics
import com.ralrito.purecloud.android.session.domain.ApiEnvironmentType

/**
 * What the session helper works with: the OAuth client, where accounts and the selected account
 * are kept, and which environments the region picker offers.
 */
class SessionHelperConfig(
    @JvmField val application: Application,
    @JvmField val prefs: SharedPreferences,
    @JvmField val accountManager: AccountManager,
    @JvmField val analytics: Analytics,
    @JvmField val environmentType: ApiEnvironmentType,
    @JvmField val clientId: String,
    @JvmField val clientSecret: String,
    @JvmField val redirectSchema: String,
    @JvmField val accountInfoReader: AccountInfoReader
)
