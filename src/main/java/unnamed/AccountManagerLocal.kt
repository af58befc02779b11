package unnamed

import android.accounts.AccountManager

/**
 * Subclass binding TypeToken to AccountManager; the argument is kept in its generic superclass.
 */
class AccountManagerLocal : TypeToken<AccountManager>()
