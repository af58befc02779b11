/*
 * Declares a TypeToken subclass whose type argument is fixed as Context.
 */
package unnamed

import android.content.Context

class ContextTypeToken2 : TypeToken<Context>()
