package unnamed

import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** The month calendar's column heads: each weekday's narrow name in the device language ("M", "T", ...). */
class MonthViewWeekDayFormatter : WeekDayFormatter {
    override fun format(dayOfWeek: DayOfWeek): CharSequence = dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault())
}
