/*
 * Navigation directions for the create-trade action, carrying a schedule id, a week date and a
 * shift id. arguments builds a new Bundle on each read and always puts a null tradeId. equals,
 * hashCode and toString also treat tradeId as null, so two actions match when their three fields
 * do.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.daldario.purecloud.wfmandroid.R
import java.io.Serializable
import korlibs.time.wrapped.WDate
import androidx.navigation.NavDirections

public class ShowCreateTradeAction(
  public val scheduleId: kotlin.String,
  public val weekDate: korlibs.time.wrapped.WDate,
  public val shiftId: kotlin.String
) : NavDirections {
  public override val actionId: Int get() = R.id.actionShowCreateTrade

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("scheduleId", this.scheduleId)
    // WDate is checked for Parcelable first, then Serializable. If it is neither, reading
    // arguments throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(WDate::class.java)) {
      result.putParcelable("weekDate", this.weekDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WDate::class.java)) {
      result.putSerializable("weekDate", this.weekDate as Serializable)
    } else {
      throw UnsupportedOperationException(WDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("shiftId", this.shiftId)
    result.putString("tradeId", null)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ShowCreateTradeAction) return false
    if (this.scheduleId != other.scheduleId) return false
    if (this.weekDate != other.weekDate) return false
    if (this.shiftId != other.shiftId) return false
    if (null != null) return false
    return true
  }

  public override fun hashCode(): Int {
    // Each step adds a field and then multiplies by 31, so the final result also carries a
    // trailing factor of 31.
    var result = this.scheduleId.hashCode() * 31
    result = (result + this.weekDate.hashCode()) * 31
    result = (result + this.shiftId.hashCode()) * 31
    return result
  }

  public override fun toString(): String = """ActionShowCreateTrade(scheduleId=$scheduleId, weekDate=$weekDate, shiftId=$shiftId, tradeId=${null})"""
}
