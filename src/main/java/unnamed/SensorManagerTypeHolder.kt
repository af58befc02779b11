/*
 * Fixes the type argument of TypeToken to SensorManager by subclassing it.
 */
package unnamed

import android.hardware.SensorManager
import unnamed.TypeToken as TypeReference

class SensorManagerTypeHolder: TypeReference<SensorManager>()
