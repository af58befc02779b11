/*
 * TypeToken subclass whose generic supertype carries Android's UsbManager system service.
 */
package unnamed

import android.hardware.usb.UsbManager

class UsbManagerHolder : TypeToken<UsbManager>()
