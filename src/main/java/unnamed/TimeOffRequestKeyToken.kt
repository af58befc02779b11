package unnamed

import com.daldario.tempo.domain.entities.TimeOffRequest

/**
 * The request Id is the key and the whole TimeOffRequest is the value.
 */
class TimeOffRequestKeyToken : TypeToken<KeyedCache<TimeOffRequest.Id, TimeOffRequest>>()
