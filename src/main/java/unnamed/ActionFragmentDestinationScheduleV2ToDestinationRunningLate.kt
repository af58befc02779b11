/*
 * Navigation directions that carry an activity name and start time to the running-late
 * destination: the navigation library reads actionId to choose the action and arguments to fill
 * the destination's Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.daldario.purecloud.wfmandroid.R
import java.io.Serializable
import korlibs.time.wrapped.WDateTime

public data class ActionFragmentDestinationScheduleV2ToDestinationRunningLate(
  public val activityName: String,
  public val activityStart: WDateTime,
) : androidx.navigation.NavDirections { public override
    val actionId: Int get() = R.id.action_fragment_destination_schedule_v2_to_destinationRunningLate


  @Suppress("CHECKED_CAST")
  public override val arguments: Bundle get() {
    val __result = Bundle()
    __result.putString("activityName", this.activityName)
    // Parcelable is checked before Serializable, so a type that implements both is stored as a
    // Parcelable. If it implements neither, reading arguments throws instead of navigating.
    if (Parcelable::class.java.isAssignableFrom(WDateTime::class.java)) {
      __result.putParcelable("activityStart", this.activityStart as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WDateTime::class.java)) {
      __result.putSerializable("activityStart", this.activityStart as Serializable)
    } else {
      throw UnsupportedOperationException(WDateTime::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }
}
