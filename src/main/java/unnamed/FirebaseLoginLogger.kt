/*
 * Reports login outcomes as Firebase Analytics "login_attempt" events with a boolean "success"
 * parameter, adding the failure reason under "content"; the FirebaseAnalytics instance is resolved
 * once from Kodein at construction.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.type.generic

class FirebaseLoginLogger(di: DIAware) : AnalyticsTracker {
    @JvmField
    val analytics: FirebaseAnalytics = di.direct.Instance(
        generic<FirebaseAnalytics>(),
        null
    ) as FirebaseAnalytics

    override fun logSuccess() {
        val params: Bundle = bundleOf(*arrayOf<Pair<String, Any?>>("success" to true))
        analytics.logEvent("login_attempt", params)
    }

    override fun logFailure(reason: String) {
        val params: Bundle = bundleOf(*arrayOf<Pair<String, Any?>>("success" to false, "content" to reason))
        analytics.logEvent("login_attempt", params)
    }
}
