package unnamed

import android.content.Context

/**
 * Subclassing fixes Context as ProviderBase's type argument, kept in the class signature.
 */
class ContextToken : ProviderBase<Context>()
