/*
 * Looks up the FirebaseAnalytics instance in the Kodein container returned by
 * AuthListenerHolder.getDi(), with a null tag, on every call.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import org.kodein.di.direct
import org.kodein.type.generic

class AnalyticsProvider : () -> Any? {
    override fun invoke(): Any? {
        val resolver = AuthListenerHolder.getDi().direct
        return resolver.Instance(
            generic<FirebaseAnalytics>(), null
        ) as FirebaseAnalytics
    }
}
