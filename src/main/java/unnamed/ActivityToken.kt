package unnamed

import android.app.Activity

/**
 * Subclassing fixes Activity as ProviderBase's type argument, kept in the class signature.
 */
class ActivityToken : ProviderBase<Activity>()
