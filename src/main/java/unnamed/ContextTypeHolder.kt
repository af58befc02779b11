/*
 * Fixes the type argument of TypeToken to Context by subclassing it.
 */
package unnamed

import android.content.Context
import unnamed.TypeToken as TypeReference

class ContextTypeHolder: TypeReference<Context>()
