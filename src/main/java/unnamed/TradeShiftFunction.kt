/*
 * Applies one of three mappings chosen by kind, and each mapping reads the payload as a different
 * type. Kind 0 takes a DirectInjector payload, gets a StringFormatter for a serialization format,
 * and sets field d of the argument to a SerializationConverter built from it. Kind 1 turns a
 * ScheduledActivity into a ScheduleItem.Entry, looking up its activity code in an
 * ActivityCodeHolder payload. Any other kind tests a DateTimeRange against a list of shifts.
 */
package unnamed

import com.daldario.tempo.data.di.NetworkModuleKt.FormatTypeReference
import com.daldario.tempo.domain.entities.RunningLateStatus
import com.daldario.tempo.domain.entities.ScheduledActivity
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftRules
import com.daldario.tempo.utilities.KlockExtensionsKt

import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.TimeSpan

class TradeShiftFunction(@JvmField val kind: Int, @JvmField val payload: Any?) : Mapper<Any?, Any?> {

    override fun transform(arg: Any?): Any? {
        val p1 = payload
        when (kind) {
            0 -> {
                val config = arg as io.ktor.client.plugins.websocket.b.a
                val injector = (p1 as DirectInjector).direct()
                val typeToken = KotlinClassHelper.typeToken(FormatTypeReference().type)
                // The descriptor pairs the type token from FormatTypeReference with
                // SerializationFormat, and no tag is passed.
                val format = injector.instance(ParameterizedTypeDescriptor(typeToken, SerializationFormat::class.java), null) as StringFormatter
                config.d = SerializationConverter(format)
                return Done.INSTANCE
            }

            1 -> {
                val activity = arg as ScheduledActivity
                val activityCodes = (p1 as ActivityCodeHolder).activityCodes
                val codeId = activity.activityCodeId
                // A code missing from the map gives the Palette.fallback colour, isPaid false and
                // an empty name.
                val code = activityCodes[codeId]
                val color: ColorSpec = if (code != null) {
                    CategoryColors.colorFor(code.category)
                } else {
                    ColorSpec(Palette.fallback)
                }
                val isPaid = activityCodes[codeId]?.isPaid ?: false
                val nameCode = activityCodes[codeId]
                val name = if (nameCode != null) ActivityNames.nameOf(nameCode) else Texts.raw("")
                val startDate = activity.startDate
                val start = KlockExtensionsKt.toDateTimeTz(startDate)
                val startForEnd = KlockExtensionsKt.toDateTimeTz(startDate)
                val timeUnits = TimeSpan.z
                val duration = TimeSpan.a.d(activity.duration)
                val end = DateTime.a(startForEnd.y, duration, 0)
                // The range starts at the activity's start date, and its end is that same start
                // moved on by a span built from activity.duration.
                val dateTimeRange = DateTimeRange(start.y, end)
                val dateLabel = ScheduleLabels.dateLabel(startDate, false)
                val timeLabel = ScheduleLabels.timeLabel(DateTime.f(KlockExtensionsKt.toDateTimeTz(startDate).y), Strings.startTimeFormat)
                // Running-late status is always NONE, and of the flag values only isFlagged and
                // isPaid come from the activity.
                return ScheduleItem.Entry(color, name, null, dateTimeRange, dateLabel, timeLabel, false, true, activity.isFlagged, isPaid, RunningLateStatus.NONE, null)
            }

            else -> {
                val rangeArg = arg as DateTimeRange
                val shiftsArg = p1 as List<*>

                // An empty shift list means nothing can overlap; none would also return true for
                // it.
                if (shiftsArg.isEmpty()) return true

                // True only when no shift overlaps the range
                return shiftsArg.none { s ->
                    ShiftRules.overlaps(rangeArg, s as Shift)
                }
            }
        }
    }
}
