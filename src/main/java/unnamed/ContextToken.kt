package unnamed

import android.content.Context

/**
 * Subclassing fixes Context as TypeToken's type argument, kept in the class signature.
 */
class ContextToken : TypeToken<Context>()
