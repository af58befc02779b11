/*
 * Subclass of TypeToken that fixes its type argument to Application.
 */
package unnamed

import android.app.Application

class ApplicationToken : TypeToken<Application>()
