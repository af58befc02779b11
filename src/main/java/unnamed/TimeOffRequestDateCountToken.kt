package unnamed

import com.daldario.tempo.domain.entities.TimeOffRequest
import korlibs.time.Date

class TimeOffRequestDateCountToken : TypeToken<FlowCollector3<TimeOffRequest.Id, Map<Date, @JvmWildcard Int>>>()
