package unnamed

import com.daldario.tempo.domain.entities.JobStatus
import com.daldario.tempo.domain.entities.TimeOffBalance

/** A balance job as the query answered it: its id and status, and the balances once it is complete. */
data class TimeOffBalanceQueryResult(val job: TimeOffBalanceJob, val balances: List<TimeOffBalance>?)

/** The id of a balance job (null when the server gave none) and its status (null when unknown). */
data class TimeOffBalanceJob(val id: String?, val status: JobStatus?)
