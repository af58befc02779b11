package unnamed

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate

/** What one day of one activity code has free for time off: the minutes still available and the requests waitlisted. */
typealias AvailableTimeOff = TimeOffRequestCreate.State.AvailableTimeOff

/** The repository's name for the same per-day availability. */
typealias AvailableTimeOffSlot = TimeOffRequestCreate.State.AvailableTimeOff
