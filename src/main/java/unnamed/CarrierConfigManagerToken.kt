/*
 * Declares a TypeToken subclass whose type argument is fixed as CarrierConfigManager.
 */
package unnamed

import android.telephony.CarrierConfigManager

class CarrierConfigManagerToken : TypeToken<CarrierConfigManager>()
