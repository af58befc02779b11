/*
 * TypeToken subclass whose generic supertype carries Android's MediaProjectionManager.
 */
package unnamed

import android.media.projection.MediaProjectionManager

class MediaProjectionManagerHolder : TypeToken<MediaProjectionManager>()
