/*
 * Acts as one (Any?) -> Any? function whose branch is chosen by caseIndex. One case reads a flag
 * from a trade state. The others resolve dependencies from the DI context passed in and build a
 * component or return a property of one. Each case casts the argument to the type it expects, so
 * passing the wrong kind of context throws ClassCastException.
 */
package unnamed

import android.content.Context

import com.daldario.tempo.domain.usecases.implementation.AdherenceExplanationsUseCases
import com.daldario.tempo.domain.usecases.implementation.RecordFirstLaunchUseCaseImpl
import com.daldario.tempo.domain.usecases.implementation.TimeOffScaleContextUseCases

import org.kodein.di.instance

class DomainBindingFactory(
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = when (caseIndex) {
        0 -> {
            val state = context as TradeState
            state.isTradeAcceptanceEndTimeFallsOnNextDayOfStartTime
        }

        1 -> {
            context as DiAware
            val instance: Context = context.instance()
            ActivityLauncher(instance)
        }

        2 -> {
            context as KodeinSingletonScope
            val timeOffRequestApi = context.instance<TimeOffRequestApi>()
            val adherenceExplanationMap = context.instance<KeyedCache>()
            val json = context.instance<AbstractJsonCodec>()
            val timeOffRemoteDataSource = context.instance<StringContinuationService>()

            TimeOffRepository(timeOffRequestApi, adherenceExplanationMap, json, timeOffRemoteDataSource)
        }

        3 -> {
            context as KodeinSingletonScope

            val appContext = context.instance<ContextTag>()

            TimeOffScaleContextUseCases(appContext)
        }

        4 -> {
            context as KodeinSingletonScope
            context.instance<AdherenceExplanationsUseCases>().adherenceExplanations
        }

        else -> {
            context as DiAware

            val providerFactory = context.instance<(Any?) -> Any?>()
            val contextTag = context.instance<ContextTag>()
            val launchRecords = context.instance<LaunchRecordRepository>()
            RecordFirstLaunchUseCaseImpl(providerFactory, contextTag, launchRecords)
        }
    }
}
