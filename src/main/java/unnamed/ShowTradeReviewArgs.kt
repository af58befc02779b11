/*
 * Navigation directions for the trade review action, carrying five values and packing them into a
 * Bundle under fixed keys. Strings go in directly. The two Date fields and the ShiftTradeState go
 * in as Parcelable or as Serializable, whichever their class implements, with Parcelable checked
 * first. equals, hashCode and toString are written out by hand over the same five fields.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.presentation.entity.ShiftTradeState
import java.io.Serializable
import korlibs.time.Date
import androidx.navigation.NavDirections

data class ShowTradeReviewArgs(
    val scheduleId: String,
    val shiftWeekStart: Date,
    val shiftTradeId: String,
    val scheduleStartWeekDate: Date,
    val shiftTradeState: ShiftTradeState,
) : NavDirections {
    /**
     * Fixed action id, so every instance navigates the same action whatever its field values.
     */
    override val actionId = R.id.actionShowTradeReview

    /**
     * arguments builds a new Bundle on each access, so changes made to a returned Bundle do not
     * carry over to the next access.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() = toBundle()

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("scheduleId", this.scheduleId)

        // The check is on the Date class, not the value, so it takes the same path on every call.
        // A type that is neither Parcelable nor Serializable makes every call throw rather than
        // skip the field.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.putParcelable("shiftWeekStart", this.shiftWeekStart as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.putSerializable("shiftWeekStart", this.shiftWeekStart)
        } else {
            throw UnsupportedOperationException(Date::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("shiftTradeId", this.shiftTradeId)

        // The same class check is repeated for the second Date, so both date keys are stored the
        // same way.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.putParcelable(
                "scheduleStartWeekDate",
                this.scheduleStartWeekDate as Parcelable,
            )
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.putSerializable("scheduleStartWeekDate", this.scheduleStartWeekDate)
        } else {
            throw UnsupportedOperationException(Date::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // ShiftTradeState is checked against its own class, so it may take a different path from
        // the dates.
        if (Parcelable::class.java.isAssignableFrom(ShiftTradeState::class.java)) {
            result.putParcelable("shiftTradeState", this.shiftTradeState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShiftTradeState::class.java)) {
            result.putSerializable("shiftTradeState", this.shiftTradeState as Serializable)
        } else {
            throw UnsupportedOperationException(ShiftTradeState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowTradeReviewArgs) return false

        if (this.scheduleId != other.scheduleId) return false
        if (this.shiftWeekStart != other.shiftWeekStart) return false
        if (this.shiftTradeId != other.shiftTradeId) return false
        if (this.scheduleStartWeekDate != other.scheduleStartWeekDate) return false
        if (this.shiftTradeState != other.shiftTradeState) return false

        return true
    }

    /**
     * Standard 31-multiplier hash over the fields in declaration order, consistent with equals;
     * swapping the two date values, for example, generally changes the result.
     */
    override fun hashCode(): Int {
        var result = this.scheduleId.hashCode()
        result = 31 * result + this.shiftWeekStart.hashCode()
        result = 31 * result + this.shiftTradeId.hashCode()
        result = 31 * result + this.scheduleStartWeekDate.hashCode()
        result = 31 * result + this.shiftTradeState.hashCode()
        return result
    }

    /**
     * Dates are converted with their own toString before formatting; the printed name is
     * ActionShowTradeReview, not the class name.
     */
    override fun toString(): String {
        val shiftWeekStart = this.shiftWeekStart.toString()

        val scheduleStartWeekDate = this.scheduleStartWeekDate.toString()

        return "ActionShowTradeReview(scheduleId=$scheduleId, shiftWeekStart=$shiftWeekStart, shiftTradeId=$shiftTradeId, scheduleStartWeekDate=$scheduleStartWeekDate, shiftTradeState=$shiftTradeState)"
    }
}
