package unnamed

import com.daldario.tempo.domain.entities.TimeOffRequest
import korlibs.time.Date

class TimeOffRequestDateCountToken : TypeToken<FlowCollector3<TimeOffRequest.TimeOffRequestDetails, Map<Date, @JvmWildcard Int>>>()
