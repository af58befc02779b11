/*
 * Subclass of TypeToken fixing its type argument to FirebaseAnalytics.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTypeToken : TypeToken<FirebaseAnalytics>()
