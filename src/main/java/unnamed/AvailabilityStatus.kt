package unnamed

import com.daldario.purecloud.wfmshared.presentation.entities.AvailableTimeOffStatus
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate

/**
 * The calendar's mark for a day of the time-off request: none while time off is free or unknown, hot
 * where the request would be waitlisted, red-hot where no time off is left.
 */
fun availabilityStatusOf(status: TimeOffRequestCreate.State.DayStatus?): AvailableTimeOffStatus = when (status) {
    null, TimeOffRequestCreate.State.DayStatus.AVAILABLE -> AvailableTimeOffStatus.NO_STATUS
    TimeOffRequestCreate.State.DayStatus.WAITLISTED -> AvailableTimeOffStatus.HOT
    TimeOffRequestCreate.State.DayStatus.UNAVAILABLE -> AvailableTimeOffStatus.RED_HOT
}
