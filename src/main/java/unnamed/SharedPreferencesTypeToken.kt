/*
 * A concrete TypeToken subclass that fixes its type argument to SharedPreferences.
 */
package unnamed

import android.content.SharedPreferences

class SharedPreferencesTypeToken : TypeToken<SharedPreferences>()
