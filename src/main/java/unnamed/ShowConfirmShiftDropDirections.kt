/*
 * Navigation directions for the confirm-shift-drop action, carrying a shift id and a shift start
 * date. Each read of arguments builds a new Bundle under the keys "shiftId" and "shiftStartDate".
 * How the date is stored depends on whether WDate implements Parcelable or Serializable, checked
 * at runtime. equals, hashCode and toString all use both fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.daldario.purecloud.wfmandroid.R

import java.io.Serializable

import korlibs.time.wrapped.WDate

public class ShowConfirmShiftDropDirections(
  shiftId: String,
  date: WDate
) : NavDirections {
  public val shiftId: String

  public val shiftStartDate: WDate

  init {
    this.shiftId = shiftId
    // The constructor's date parameter is exposed as shiftStartDate, which must match the argument
    // key.
    this.shiftStartDate = date
  }

  public override val actionId: Int get() {
    return R.id.actionShowConfirmShiftDrop
  }

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("shiftId", this.shiftId)
    // Parcelable is tested first, so a type implementing both is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(WDate::class.java)) {
      result.putParcelable("shiftStartDate", this.shiftStartDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WDate::class.java)) {
      result.putSerializable("shiftStartDate", this.shiftStartDate as Serializable)
    } else {
      // This failure surfaces only when arguments is read, not when the directions are built.
      throw UnsupportedOperationException(WDate::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Exact class comparison, so a subclass instance never equals this one.
    if (other == null || other::class.java != ShowConfirmShiftDropDirections::class.java) {
      return false
    }
    val directions = other as ShowConfirmShiftDropDirections
    if (this.shiftId != directions.shiftId) {
      return false
    }
    if (this.shiftStartDate != directions.shiftStartDate) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = this.shiftId.hashCode()
    // Standard 31-multiplier combination: the result is 31 times the hash of shiftId, plus the
    // hash of shiftStartDate.
    result = 31 * result + this.shiftStartDate.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionShowConfirmShiftDrop(shiftId=" + this.shiftId + "" +
        ", shiftStartDate=" + this.shiftStartDate + ")"
  }
}
