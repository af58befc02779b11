package unnamed

import com.daldario.purecloud.wfmandroid.destinations.common.Destination.AnalyticsTypeToken
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsProvider : ValueProvider<Any?> {
    override fun provide(): Any? {
        // Resolves from the current container on every call, and nothing is cached here.
        val resolver = org.kodein.di.b.d(DiContainer.current())
        return resolver.resolveWith(
            TypeTokenDelegate(
                TypeTokens.typeToken(AnalyticsTypeToken().type),
                FirebaseAnalytics::class.java
            ), null
        ) as FirebaseAnalytics
    }
}
