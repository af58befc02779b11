package unnamed

import com.daldario.tempo.domain.entities.HrisSyncStatusResponse

/** The HRIS integration states of a set of time-off requests, one response per request found. */
data class HrisSyncStatus(val responses: List<HrisSyncStatusResponse>)
