package unnamed

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.DayFormatter
import java.time.format.DateTimeFormatter

/** A calendar day's spoken description: its date in the given format. */
class DateContentDescriptionFormatter(private val formatter: DateTimeFormatter) : DayFormatter {
    override fun format(day: CalendarDay): String = formatter.format(day.date)
}
