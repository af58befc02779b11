/*
 * Turns one input into a result by running the branch picked by kind, after casting target to the
 * type that branch needs. Kinds 0 to 5 wire calendar listeners, clear a toolbar, rebuild a
 * KodeinHolder, trigger an estimate load, pair a shift with its info event, and filter activities.
 * Any other kind selects a calendar day. Both fields are set only at construction, so an instance
 * keeps running the same branch. A kind paired with a target of the wrong type fails with
 * ClassCastException.
 */
package unnamed

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationMyTrades
import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationHrisBalances
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import com.daldario.tempo.domain.stores.timeoffrequest.create.TimeOffRequestCreateExecutor
import com.daldario.tempo.presentation.features.schedule.ScheduleViewModelV2
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.TimeSpan
import kotlin.Pair

class ListenerDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : DiFactory {
    override fun transform(input: Any?): Any? {
        val captured = target
        return when (kind) {
            // The same handler is wrapped twice, once for date changes and once for long clicks.
            // Month changes go to a new StringUtils. The branch's value is whatever the last
            // setter returns.
            0 -> {
                val view = input as MaterialCalendarView
                val i = DestinationHrisBalances.INITIAL_INDEX
                val handler = captured as DiFactory
                view.setOnDateChangedListener(CallbackAdapter2(handler))
                view.setOnMonthChangedListener(StringUtils())
                view.setOnDateLongClickListener(UiCallbackAdapter(handler))
            }

            // The throwable is ignored, so the toolbar is cleared whether or not an error arrived.
            1 -> {
                val e = input as Throwable?
                val i = DestinationMyTrades.DEFAULT_FLAGS2
                (captured as DestinationMyTrades).toolbar.clear()
                Unit
            }

            // Copies scope and type token from the captured holder into a new holder on the
            // incoming builder. Note that the constructor takes builder, type token, scope in that
            // order.
            2 -> {
                val builder = input as org.kodein.di.c.a
                val holder = captured as KodeinHolder
                val scope = holder.scope
                val typeToken = holder.typeToken
                KodeinHolder(builder, typeToken, scope)
            }

            3 -> {
                // Runs only on success, when the throwable is null. The reload also needs
                // TimeSpan.a on start and end to be false and estimates to be enabled, and it
                // allows a cached result.
                if ((input as Throwable?) == null) {
                    val createStore = captured as TimeOffRequestCreateExecutor
                    val state: TimeOffRequestCreate.State = createStore.calendarLegendState
                    if (!TimeSpan.a(state.startTime, state.endTime)) {
                        if (state.estimateEnabled) {
                            createStore.loadMonthEstimateDebounced(CacheAction.USE_CACHE)
                        }
                    }
                }
                Unit
            }

            4 -> {
                val state = input as CollectorScope
                val shift: Shift? = state.shift
                val dataSource = captured as FinalizeTradePresenterWrapper
                // A null shift yields Pair(null, null), so both halves are absent together.
                val shiftInfo = if (shift != null) {
                    createShiftInfoEvent(
                        shift,
                        dataSource.dataSource.value as TimeOffRequestDataSource
                    )
                } else {
                    null
                }
                Pair(shift, shiftInfo)
            }

            5 -> {
                val shift = input as ShiftInfoEvent
                val shiftInfoDos = shift.activities as Iterable<*>
                // Matches are kept in activity order, and an empty activity list gives an empty
                // list.
                val list = ArrayList<Any?>()

                for (element in shiftInfoDos) {
                    val it = element as ActivityInfo2
                    val tz = captured as ScheduleViewModelV2.DayModel
                    val f = DateTime.f(tz.dateTime.y)
                    val theInstant = shift.date
                    val timespan2 = TimeSpan.z
                    val duration = korlibs.time.b.a(TimeSpan.a.a(1), f)

                    // An element that passes this check must be a RegularActivityInfo, or the cast
                    // below throws ClassCastException. The range test passes true as its second
                    // argument.
                    if (Date.d(theInstant, duration)) {
                        val regularActivityInfo = it as ActivityInfo2.RegularActivityInfo
                        if (regularActivityInfo.timeRange.includes(tz.dateTime, true)) {
                            list.add(element)
                        }
                    }
                }

                list
            }
            else -> {
                // Every kind outside 0 to 5 falls here and returns Unit.
                val day = input as CalendarDay
                (captured as ChannelListener).selectDay(day)
                Unit
            }
        }
    }
}
