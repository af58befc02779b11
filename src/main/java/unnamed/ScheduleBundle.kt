package unnamed

import com.daldario.tempo.domain.entities.Shift
import korlibs.time.YearMonth

/** The published schedules touching a range of months and the agent's shifts in each month. */
data class ScheduleBundle(
    val schedules: List<PublishedSchedule>,
    val shiftsByMonth: Map<YearMonth, Map<Shift.Id, Shift>>,
)
