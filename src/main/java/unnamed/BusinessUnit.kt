package unnamed

import java.time.DayOfWeek

/** The agent's business unit: its id, name and the day its weeks start on. */
data class BusinessUnit(
    val id: String,
    val name: String,
    val startDayOfWeek: DayOfWeek,
)
