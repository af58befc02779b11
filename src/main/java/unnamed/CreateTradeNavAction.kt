/*
 * Navigation directions from the trades list to trade creation, packing the schedule ID, week
 * date, shift ID and optional trade ID into a Bundle under fixed string keys.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.daldario.purecloud.wfmandroid.R
import java.io.Serializable
import korlibs.time.wrapped.WDate
import androidx.navigation.NavDirections

data class CreateTradeNavAction(
        val scheduleId: String,
        val weekDate: WDate,
        val shiftId: String,
        val tradeId: String?,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionNavigateFromMyTradesToCreateTrade

        /**
         * Each read builds a new Bundle; the receiving side must look values up under these same
         * keys.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    this.putString("scheduleId", this@CreateTradeNavAction.scheduleId)
                    // WDate's type is tested at runtime: Parcelable is tried before Serializable,
                    // and if it is neither, reading arguments throws instead of dropping the date.
                    if (Parcelable::class.java.isAssignableFrom(WDate::class.java)) {
                        this.putParcelable("weekDate", this@CreateTradeNavAction.weekDate as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(WDate::class.java)) {
                        this.putSerializable("weekDate", this@CreateTradeNavAction.weekDate as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            WDate::class.java.name + " must implement Parcelable or Serializable or " + "must be an Enum."
                        )
                    }

                    this.putString("shiftId", this@CreateTradeNavAction.shiftId)
                    // tradeId may be null, and the key is still written with a null value.
                    this.putString("tradeId", this@CreateTradeNavAction.tradeId)
                }

        /**
         * Names the action instead of the class, replacing the data-class default text.
         */
        override fun toString(): String =
            "ActionNavigateFromMyTradesToCreateTrade(scheduleId=" + scheduleId + ", weekDate=" + weekDate +
                ", shiftId=" + shiftId + ", tradeId=" + tradeId + ")"
    }
