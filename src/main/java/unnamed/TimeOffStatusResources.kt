package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daldario.purecloud.wfmandroid.R
import com.daldario.tempo.domain.entities.TimeOffRequest

/** The name of each time-off request status. */
object StatusTexts {
    fun of(status: TimeOffRequest.Status?): TitleProvider = LabelResolver.resolve(
        when (status) {
            TimeOffRequest.Status.APPROVED -> StringResourceHolder.statusApproved
            TimeOffRequest.Status.DENIED -> StringResourceHolder.statusDenied
            TimeOffRequest.Status.CANCELED -> StringResourceHolder.statusCanceled
            TimeOffRequest.Status.PENDING, null -> StringResourceHolder.statusPending
        },
    )
}

/** The colour (a color resource) of each time-off request status. */
object StatusColors {
    fun of(status: TimeOffRequest.Status?): Int = when (status) {
        TimeOffRequest.Status.APPROVED -> R.color.torApprovedStatusColor
        TimeOffRequest.Status.DENIED -> R.color.torDeniedStatusColor
        TimeOffRequest.Status.CANCELED -> R.color.torCanceledStatusColor
        TimeOffRequest.Status.PENDING, null -> R.color.torPendingStatusColor
    }
}

/** The backgrounds (drawable resources) of the sub-status badge: a waitlist position, or pending. */
object StatusImages {
    @JvmField val defaultStatus: Int = R.drawable.tor_waitlist_status_background
    @JvmField val pendingStatus: Int = R.drawable.tor_pending_status_background
}

object DrawableResources {
    fun get(drawableRes: Int, context: Context): Drawable? = ContextCompat.getDrawable(context, drawableRes)
}
