/*
 * Type token for a KeyedCache from a time-off request Id to Int counts per Date.
 */
package unnamed

import com.daldario.tempo.domain.entities.TimeOffRequest
import korlibs.time.Date

class TimeOffRequestDateCountToken : TypeToken<KeyedCache<TimeOffRequest.Id, Map<Date, @JvmWildcard Int>>>()
