package unnamed

import android.content.res.Resources

/**
 * Declares no members of its own; provides Resources through TypeToken.
 */
class ResourcesHolder : TypeToken<Resources>(

)
