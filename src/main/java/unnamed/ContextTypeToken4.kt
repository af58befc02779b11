/*
 * Subclasses TypeToken to fix Context as its generic type argument.
 */
package unnamed

import android.content.Context

class ContextTypeToken4 : TypeToken<Context>()
