package unnamed

import android.content.res.Resources

/**
 * Declares no members of its own; provides Resources through ProviderBase.
 */
class ResourcesHolder : ProviderBase<Resources>(

)
