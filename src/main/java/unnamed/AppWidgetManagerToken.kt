/*
 * Declares a TypeToken subclass whose type argument is fixed as AppWidgetManager.
 */
package unnamed

import android.appwidget.AppWidgetManager

class AppWidgetManagerToken : TypeToken<AppWidgetManager>()
