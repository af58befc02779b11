/*
 * Packs five unrelated mapping functions into one Transformer: type selects the case and arg holds
 * the value that case captured. Both value and arg are cast unchecked in each case, so a type
 * paired with the wrong arg or input throws ClassCastException.
 */
package unnamed

import com.daldario.tempo.presentation.features.schedule.ScheduleViewModelV2

import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.TimeSpan

class ScheduleFunction(@JvmField val type: Int, @JvmField val arg: Any?) : Transformer<Any?, Any?> {

    override fun transform(value: Any?): Any? {
        return when (type) {
            0 -> {
                ((value as Map.Entry<*, *>).key as ContextBinding).forContext(arg as DiContext)
            }

            // end comes from DateTime.a on the start and the TimeSpan built from 1.0, and is
            // returned as a DateTime only while it compares below arg's z; at or past z the result
            // is null.
            1 -> {
                val start = (value as DateTime).y
                val end = DateTime.a(start, TimeSpan.a.a(1.0), 0)
                val time = DateTime(end)
                if (end.compareTo((arg as DateTimeRange).z) >= 0) {
                    null
                } else {
                    time
                }
            }

            // Builds an empty-day entry: projected shift bounds, the date in the day format, the
            // no-shifts label, three blank labels, no info cards and both flags false.
            2 -> {
                val date = value as SerializableDate
                val projectedBounds = ShiftBoundsProjector.project(date, arg as ScheduleContext)
                val shortDate = DateTimeFormats.formatDateTimeWith(
                    date,
                    StringResourceHolder.scheduleDayFormat
                )
                val noShiftsText = LabelResolver.fromResource(StringResourceHolder.noShifts)
                val firstEmptyLabel = LabelResolver.fromString("")
                val secondEmptyLabel = LabelResolver.fromString("")
                val thirdEmptyLabel = LabelResolver.fromString("")
                val infoCards = emptyList<Nothing>()
                WeekViewPossibleShiftsInfo(
                    projectedBounds,
                    shortDate,
                    noShiftsText,
                    null,
                    firstEmptyLabel,
                    secondEmptyLabel,
                    thirdEmptyLabel,
                    infoCards,
                    false,
                    false
                )
            }

            // Collects the source's current state value, cast to StateSnapshot, into the given
            // scope.
            3 -> {
                val scope = value as CollectorScope
                StateCollection.collect(scope, (arg as StateSource).currentState.value as StateSnapshot)
            }

            // Keeps activities passing both Date.d on info.day and the period's start date and
            // timeRange.f against a range built from the period's y and z; each activity must be a
            // RegularActivityInfo or the cast throws.
            4 -> {
                val info = value as ShiftInfoEvent
                (info.activities as Iterable<*>).filter { activity: Any? ->
                    val model = arg as ScheduleViewModelV2.DayModel
                    val start = DateTime.a(model.period.y, TimeSpan.a.a(1.0), 0)
                    val period = model.period
                    val end = DateTime.a(period.z, TimeSpan.a.a(1.0), 0)
                    val dayRange = DateTimeRange(start, end)
                    val localDate = DateTime.f(period.y)
                    Date.d(info.day, localDate) &&
                        (activity as ActivityInfo2.RegularActivityInfo).timeRange.f(
                            dayRange,
                            true
                        )
                }
            }

            else -> {
                // Applies the semantics call with arg as a String and returns NoResult.value.
                androidx.compose.ui.semantics.a.k(value as SemanticsScope, arg as String)
                NoResult.value
            }
        }
    }
}
