/*
 * Subclasses TypeToken, using the nullable Application type as its argument.
 */
package unnamed

import android.app.Application

class ApplicationHolder : TypeToken<Application?>()
