/*
 * Interprets target according to kind. Status events trigger a refresh, and a triple's first
 * element is resolved in a binding scope. A calendar day is mapped to its markers, and an HTTP
 * client config gets plugins installed from DI. Any other kind tests an activity against
 * running-late rules.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationTimeOffCreate
import com.daldario.tempo.data.di.MokoSetupToken3
import com.daldario.tempo.data.di.ClientPluginSetupToken3
import com.daldario.tempo.data.di.LoggingSetupToken5
import com.daldario.tempo.data.di.PluginSetupToken3
import com.daldario.tempo.data.di.ClientConfigToken
import com.daldario.tempo.presentation.presenters.BaseTorCreatePresenter
import com.daldario.purecloud.wfmandroid.util.toDayKey
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.ktor.client.HttpClientConfig
import korlibs.time.Date
import kotlin.Triple

class ModuleDispatcher(
        val kind: Int,
        val target: Any
) : Transformer {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // Every StatusEvent refreshes, whatever its subtype; the result is Unit.
            input as StatusEvent
            (target as Refresher).refresh()
            Unit
        }
        
        1 -> {
            // Only the first element of the triple is used, resolved against target as a
            // BindingScope.
            val triple = input as Triple<*, *, *>
            (triple.first as Binding.Key).resolve(target as BindingScope)
        }
        
        2 -> {
            val day = input as CalendarDay
            val presenter: BaseTorCreatePresenter = (target as DestinationTimeOffCreate).presenter
            // The calendar day becomes a day key wrapped in a Date, which indexes the presenter's
            // current dateInfo. The value found there is what CalendarMarkers.of receives.
            val dayKey = day.toDayKey()
            CalendarMarkers.of(presenter.getState().dateInfo[Date(dayKey)])
        }
        
        3 -> {
            val config = input as HttpClientConfig<*>
            
            // Plugins are installed onto config in the order written. Each one except the two
            // below is configured by a Transformer resolved from the scope through its own type
            // token.
            val providerPlugin = dev.icerock.moko.network.plugins.a.b
            val scope = target as DiAware
            val interceptorDi = scope.direct()
            val interceptorType = TypeTokens.of(MokoSetupToken3().type) as ResolvedType<Transformer>
            config.a(
                providerPlugin,
                interceptorDi.instance(TypeKey(interceptorType, Transformer::class.java), null) as Transformer
            )
            
            val requestPlugin = io.ktor.client.plugins.o.b
            val requestLoggingDi = scope.direct()
            val requestLoggingType = TypeTokens.of(ClientPluginSetupToken3().type) as ResolvedType<Transformer>
            config.a(
                requestPlugin,
                requestLoggingDi.instance(TypeKey(requestLoggingType, Transformer::class.java), null) as Transformer
            )
            
            val loggingPlugin = io.ktor.client.plugins.logging.b.e
            val responseLoggingDi = scope.direct()
            val responseLoggingType = TypeTokens.of(LoggingSetupToken5().type) as ResolvedType<Transformer>
            config.a(
                loggingPlugin,
                responseLoggingDi.instance(TypeKey(responseLoggingType, Transformer::class.java), null) as Transformer
            )
            
            // This plugin is configured by a PluginConfigurer of kind 3 holding the same scope,
            // not by a resolved Transformer.
            config.a(dev.icerock.moko.network.plugins.c.c, PluginConfigurer(3, scope))
            
            val clientPlugin = io.ktor.client.plugins.m.d
            val clientSetupDi = scope.direct()
            val clientSetupType = TypeTokens.of(PluginSetupToken3().type) as ResolvedType<Transformer>
            config.a(
                clientPlugin,
                clientSetupDi.instance(TypeKey(clientSetupType, Transformer::class.java), null) as Transformer
            )
            
            val providerDi = scope.direct()
            val providerType = TypeTokens.of(ClientConfigToken().type) as ResolvedType<UtilProvider>
            val provider = providerDi.instanceOrNull(TypeKey(providerType, UtilProvider::class.java)) as UtilProvider?
            // the optional provider only installs its plugin when it is bound
            if (provider != null) {
                config.a(dev.icerock.moko.network.plugins.b.c, provider.configurator())
            }
            // The config is changed in place, so the result is only Unit.
            Unit
        }
        else -> with(target as RunningLateRequestRules) {
            (input as ActivityInfo.RegularActivityInfo).let {
                // True only when the activity counts as work time and its start lies in the rules'
                // date-time range. The range check is skipped when the first test fails.
                it.countsAsWorkTime && toDateTimeRange().includes(it.timeRange.start)
            }
        }
    }
}
