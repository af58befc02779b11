/*
 * Captures SubscriptionManager? as the TypeToken argument in its generic superclass.
 */
package unnamed

import android.telephony.SubscriptionManager

class SubscriptionManagerTypeToken : TypeToken<SubscriptionManager?>()
