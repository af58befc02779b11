package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Fixes FirebaseAnalytics as TypeToken's type argument for DI lookup keys.
 */
class FirebaseAnalyticsTypeCapture : TypeToken<FirebaseAnalytics>()
