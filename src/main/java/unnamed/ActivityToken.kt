package unnamed

import android.app.Activity

/**
 * Subclassing fixes Activity as TypeToken's type argument, kept in the class signature.
 */
class ActivityToken : TypeToken<Activity>()
