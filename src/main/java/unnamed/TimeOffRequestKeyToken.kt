package unnamed

import com.daldario.tempo.domain.entities.TimeOffRequest

/**
 * TimeOffRequestDetails is the key and the whole TimeOffRequest is the value.
 */
class TimeOffRequestKeyToken : TypeToken<FlowCollector3<TimeOffRequest.TimeOffRequestDetails, TimeOffRequest>>()
