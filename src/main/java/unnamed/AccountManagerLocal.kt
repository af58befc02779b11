package unnamed

import android.accounts.AccountManager

/**
 * Subclass binding TypeCapture to AccountManager; the argument is kept in its generic superclass.
 */
class AccountManagerLocal : TypeCapture<AccountManager>()
