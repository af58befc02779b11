/*
 * Packs five unrelated callbacks into one Transformer: kind picks how target and p1 are cast and
 * used, and a wrong type throws ClassCastException. Kind 2 and any kind outside 0 to 3 return a
 * value; kinds 0, 1 and 3 return Unit.
 */
package unnamed

import com.daldario.tempo.data.di.LogLevelToken2
import com.daldario.tempo.data.di.LoggerToken2
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import com.daldario.tempo.domain.stores.timeoffrequest.create.TimeOffRequestCreateExecutor
import com.daldario.tempo.presentation.features.schedule.ScheduleViewModelV2
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.b.b_2
import korlibs.time.Date

class CompositeLambdaHandler(val kind: Int, val target: Any) : Transformer {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (target as FinalizeTradeView).refresh()
            }
            1 -> {
                // Runs only when p1 is null, so a non-null Throwable is ignored. Loading is
                // cleared and a cache-using reload starts only if duration differs from
                // previousDuration.
                p1 as Throwable?
                if (p1 == null) {
                    val executor = target as TimeOffRequestCreateExecutor
                    if ((executor.state() as TimeOffRequestCreate.State).duration !=
                        (executor.state() as TimeOffRequestCreate.State).previousDuration
                    ) {
                        executor.dispatch(SetLoading(false))
                        executor.load(CacheAction.USE_CACHE)
                    }
                }
            }
            2 -> {
                // Null when the date has no entry.
                return (target as TimeOffRequestCreate.State).daysByDate[p1 as Date]
            }
            3 -> {
                // Fills p1's c with a StringConsumer and d with a LogLevel, each resolved from the
                // injector by type token.
                p1 as b_2
                val di = target as DirectInjector
                p1.c = di.direct().instance(
                    TypeTokenDelegate(TypeTokens.of(LoggerToken2().type) as JVMTypeToken<StringConsumer>, StringConsumer::class.java),
                    null
                ) as StringConsumer
                p1.d = di.direct().instance(
                    TypeTokenDelegate(TypeTokens.of(LogLevelToken2().type) as JVMTypeToken<LogLevel>, LogLevel::class.java),
                    null
                ) as LogLevel
            }
            else -> {
                p1 as ShiftInfoEvent
                // The date test does not depend on the activity, so on that count it keeps all
                // activities or none; the cast to RegularActivityInfo happens only when the dates
                // match.
                return p1.activities.filter { activity ->
                    val dayModel = target as ScheduleViewModelV2.DayModel
                    p1.date == dayModel.startTime.y.f() &&
                        (activity as ActivityInfo.RegularActivityInfo).timeRange.f(dayModel.startTime, true)
                }
            }
        }
        return Unit
    }
}
