package unnamed

import com.daldario.purecloud.wfmandroid.R
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.StringResource as MokoStringResource

/**
 * A string resource of the app.
 */
typealias TextResource = StringResource

/**
 * Texts the schedule's view model picks from.
 */
object Strings {
    val lateRequestLimitReached = TextResource(R.string.late_request_unavailable_too_many_requests)
    val lateRequestInProgress = TextResource(R.string.late_request_submitting)
    val noEligibleLateActivity = TextResource(R.string.late_request_unavailable_no_activity)
    val alreadyRunningLate = TextResource(R.string.late_request_unavailable_existing_request)
    val timeOffBalance = TextResource(R.string.balance_title)

    /**
     * Writes a value as it is.
     */
    const val valueFormat = "%1\$s"
}

fun TextResource.desc(): StringDesc = StringDesc.Resource(MokoStringResource(resourceId))
