package unnamed

import com.daldario.cloud.models.TimeOffBalanceResponse
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.TimeOffBalance
import com.daldario.tempo.utilities.toPackedDateInt
import korlibs.time.Date
import korlibs.time.wrapped.WDate

/** The balances a finished balance job delivered. */
data class JobDetail(val balances: List<TimeOffBalance>?)

/** The failure a balance job's notification reported; code is the server's error code. */
data class ProfileDto(val error: JobError)

data class JobError(val code: String)

/** The balances of a balance job's notification; the start date is taken in UTC. */
fun EventData.toJobDetail(): JobDetail = JobDetail(
    entities?.map {
        TimeOffBalance(
            ActivityCode.ActivityCodeId(it.activityCodeId),
            it.hrisTimeOffTypeId,
            WDate(Date(it.startDate.toPackedDateInt())),
            it.balanceMinutesPerDay,
        )
    },
)

/** The notification's error; one without an error (or an error code) gives an empty code. */
fun EventData.toProfileDto(): ProfileDto = ProfileDto(JobError(error?.errorCode.orEmpty()))

/** The balances a balance job computed, in the server's order. */
fun List<TimeOffBalanceResponse>.toTimeOffBalances(): List<TimeOffBalance> = map {
    TimeOffBalance(
        ActivityCode.ActivityCodeId(it.activityCodeId),
        it.hrisTimeOffTypeId,
        WDate(Date(it.startDate.toPackedDateInt())),
        it.balanceMinutesPerDay,
    )
}
