/*
 * Subclass of TypeToken that fixes its type argument to SystemHealthManager.
 */
package unnamed

import android.os.health.SystemHealthManager

class SystemHealthManagerToken : TypeToken<SystemHealthManager>()
