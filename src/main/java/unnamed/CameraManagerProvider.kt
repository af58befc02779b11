/*
 * An empty TypeToken subclass whose generic supertype records CameraManager as its type argument.
 */
package unnamed

import android.hardware.camera2.CameraManager

class CameraManagerProvider :
    TypeToken<CameraManager>()
