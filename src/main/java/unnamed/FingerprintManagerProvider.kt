/*
 * Subclasses TypeToken with FingerprintManager, keeping that type argument in the class's generic
 * superclass signature.
 */
package unnamed

import android.hardware.fingerprint.FingerprintManager

class FingerprintManagerProvider : TypeToken<FingerprintManager>()
