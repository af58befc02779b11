package unnamed

import com.daldario.purecloud.wfmandroid.util.toDayKey
import com.daldario.tempo.utilities.toJavaLocalDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.TitleFormatter
import korlibs.time.Date
import java.time.format.DateTimeFormatter

/**
 * The month calendar's title, its month written with formatter. kind is kept for the callers that
 * pass it.
 */
class MonthTitleFormatter(private val kind: Int, private val formatter: DateTimeFormatter) : TitleFormatter {
    override fun format(day: CalendarDay): CharSequence = Date(day.toDayKey()).toJavaLocalDate().format(formatter)
}
