package unnamed

import android.hardware.SensorManager
import org.kodein.type.TypeReference

/**
 * Type token for resolving SensorManager through Kodein without relying on erased generics.
 */
class SensorManagerTypeHolder: TypeReference<SensorManager>()
