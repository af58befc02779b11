/*
 * Reads the edit screen's required torId from a navigation Bundle and throws
 * IllegalArgumentException when it is absent.
 */
package unnamed

import android.os.Bundle

/** The edit screen's navigation argument: the request's id. */
class TimeOffEditFragmentArgs(val torId: String) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeOffEditFragmentArgs {
            // The class loader is set before reading, so the bundle can unparcel its contents.
            bundle.classLoader = TimeOffEditFragmentArgs::class.java.classLoader
            val torId = bundle.getString("torId")
                ?: throw IllegalArgumentException("Required argument \"torId\" is missing and does not have an android:defaultValue")
            return TimeOffEditFragmentArgs(torId)
        }
    }
}
