/*
 * TypeToken subclass whose generic supertype carries Android's MediaSessionManager.
 */
package unnamed

import android.media.session.MediaSessionManager

class MediaSessionManagerHolder : TypeToken<MediaSessionManager>()
