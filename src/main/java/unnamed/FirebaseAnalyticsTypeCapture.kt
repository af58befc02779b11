package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Fixes FirebaseAnalytics as TypeCapture's type argument for DI lookup keys.
 */
class FirebaseAnalyticsTypeCapture : TypeCapture<FirebaseAnalytics>()
