package unnamed

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Both outcomes log login_attempt, told apart by the success flag. Failures also carry the reason
 * as content.
 */
class FirebaseLoginLogger(di: DiAware2) : AnalyticsTracker {
    /**
     * Resolved from DI when constructed; the cast throws if the binding yields another type.
     */
    @JvmField
    val analytics: FirebaseAnalytics = di.direct().instance(
        TypeKey(TypeReferences.generic(FirebaseAnalyticsTypeCapture().type), FirebaseAnalytics::class.java),
        null
    ) as FirebaseAnalytics

    override fun logSuccess() {
        val params: Bundle = Bundles.fromPairs(arrayOf<Pair<String, Any?>>("success" to true))
        analytics.logEvent("login_attempt", params)
    }

    override fun logFailure(reason: String) {
        val params: Bundle = Bundles.fromPairs(arrayOf<Pair<String, Any?>>("success" to false, "content" to reason))
        analytics.logEvent("login_attempt", params)
    }
}
